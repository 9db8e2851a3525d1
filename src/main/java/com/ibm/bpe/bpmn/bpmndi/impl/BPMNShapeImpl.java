/*
 * Holds the diagram data of one BPMN shape as an EMF object: a contained label, two untyped
 * references to the shown element and its choreography activity shape, four drawing flags and a
 * participant band kind. Each setter stores the value and, when adapters listen, sends a
 * notification. Its feature id (4 to 11) is the same id that the reflective eGet, eSet, eUnset and
 * eIsSet switches use, so the typed and reflective paths must stay in step. The flags and the band
 * kind are unsettable: a separate ESet field records whether a value was set, apart from whether
 * it equals the default.
 */
package com.ibm.bpe.bpmn.bpmndi.impl;

import com.ibm.bpe.bpmn.bpmndi.BPMNLabel;
import com.ibm.bpe.bpmn.bpmndi.BPMNShape;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiPackage;
import com.ibm.bpe.bpmn.bpmndi.ParticipantBandKind;
import com.ibm.bpe.bpmn.di.impl.LabeledShapeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The shape of a BPMN element in a diagram: its label, the element it shows (a QName) and how it is drawn.
 */
public class BPMNShapeImpl extends LabeledShapeImpl implements BPMNShape {
	/**
	 * The owned label is the only feature here tied to another object's state; setBPMNLabel keeps
	 * the label's container link consistent and eInverseRemove clears this field when the label
	 * detaches.
	 */
	protected BPMNLabel bPMNLabel = null;
	protected static final Object BPMN_ELEMENT_EDEFAULT = null;
	protected Object bpmnElement = BPMN_ELEMENT_EDEFAULT;
	protected static final Object CHOREOGRAPHY_ACTIVITY_SHAPE_EDEFAULT = null;
	protected Object choreographyActivityShape = CHOREOGRAPHY_ACTIVITY_SHAPE_EDEFAULT;
	protected static final boolean IS_EXPANDED_EDEFAULT = false;
	protected boolean isExpanded = IS_EXPANDED_EDEFAULT;
	/**
	 * Becomes true once setIsExpanded runs, even with false, and only unsetIsExpanded clears it,
	 * so "false and set" and "false and unset" stay distinct for eIsSet and toString; the other
	 * ESet fields below follow the same rule.
	 */
	protected boolean isExpandedESet = false;
	protected static final boolean IS_HORIZONTAL_EDEFAULT = false;
	protected boolean isHorizontal = IS_HORIZONTAL_EDEFAULT;
	protected boolean isHorizontalESet = false;
	protected static final boolean IS_MARKER_VISIBLE_EDEFAULT = false;
	protected boolean isMarkerVisible = IS_MARKER_VISIBLE_EDEFAULT;
	protected boolean isMarkerVisibleESet = false;
	protected static final boolean IS_MESSAGE_VISIBLE_EDEFAULT = false;
	protected boolean isMessageVisible = IS_MESSAGE_VISIBLE_EDEFAULT;
	protected boolean isMessageVisibleESet = false;
	/**
	 * The band kind default is the top initiating literal, not null, which is why
	 * setParticipantBandKind can map null to it.
	 */
	protected static final ParticipantBandKind PARTICIPANT_BAND_KIND_EDEFAULT = ParticipantBandKind.TOP_INITIATING_LITERAL;
	protected ParticipantBandKind participantBandKind = PARTICIPANT_BAND_KIND_EDEFAULT;
	protected boolean participantBandKindESet = false;

	protected BPMNShapeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BpmnDiPackage.eINSTANCE.getBPMNShape();
	}

	public BPMNLabel getBPMNLabel() {
		return bPMNLabel;
	}

	/**
	 * Assigns the field without touching the label's side and queues the SET notification into
	 * msgs, starting a new chain when msgs is null; callers must dispatch the returned chain, and
	 * eInverseRemove calls this with null when the label leaves.
	 */
	public NotificationChain basicSetBPMNLabel(BPMNLabel newBPMNLabel, NotificationChain msgs) {
		BPMNLabel oldBPMNLabel = bPMNLabel;
		bPMNLabel = newBPMNLabel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldBPMNLabel, newBPMNLabel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBPMNLabel(BPMNLabel newBPMNLabel) {
		// For a different label, the old label is detached, the new one attached and only then the
		// field assigned, with every notification gathered in one chain and dispatched at the end;
		// setting the same label again changes no ownership but still notifies with equal old and
		// new values.
		if (newBPMNLabel != bPMNLabel) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 4 is the EMF encoding for a containment through feature 4
			// without a declared opposite, so the label's eInverseRemove and eInverseAdd update
			// its container reference to this shape.
			if (bPMNLabel != null)
				msgs = ((InternalEObject)bPMNLabel).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newBPMNLabel != null)
				msgs = ((InternalEObject)newBPMNLabel).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetBPMNLabel(newBPMNLabel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newBPMNLabel, newBPMNLabel));
	}

	public Object getBpmnElement() {
		return bpmnElement;
	}

	/**
	 * The element reference is a plain attribute with no ownership and no set mark; eIsSet only
	 * tests it against null.
	 */
	public void setBpmnElement(Object newBpmnElement) {
		Object oldBpmnElement = bpmnElement;
		bpmnElement = newBpmnElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldBpmnElement, bpmnElement));
	}

	public Object getChoreographyActivityShape() {
		return choreographyActivityShape;
	}

	public void setChoreographyActivityShape(Object newChoreographyActivityShape) {
		Object oldChoreographyActivityShape = choreographyActivityShape;
		choreographyActivityShape = newChoreographyActivityShape;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldChoreographyActivityShape, choreographyActivityShape));
	}

	public boolean isIsExpanded() {
		return isExpanded;
	}

	/**
	 * The notification's last argument is true when this call turned the flag from unset to set;
	 * for example, the first setIsExpanded(false) on a new shape reports old false, new false,
	 * wasUnset true.
	 */
	public void setIsExpanded(boolean newIsExpanded) {
		boolean oldIsExpanded = isExpanded;
		isExpanded = newIsExpanded;
		boolean oldIsExpandedESet = isExpandedESet;
		isExpandedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldIsExpanded, isExpanded, !oldIsExpandedESet));
	}

	/**
	 * Restores the default and clears the set mark; the UNSET notification carries whether the
	 * flag was set before, so unsetting an already unset flag still notifies, with wasSet false.
	 */
	public void unsetIsExpanded() {
		boolean oldIsExpanded = isExpanded;
		boolean oldIsExpandedESet = isExpandedESet;
		isExpanded = IS_EXPANDED_EDEFAULT;
		isExpandedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldIsExpanded, IS_EXPANDED_EDEFAULT, oldIsExpandedESet));
	}

	public boolean isSetIsExpanded() {
		return isExpandedESet;
	}

	public boolean isIsHorizontal() {
		return isHorizontal;
	}

	public void setIsHorizontal(boolean newIsHorizontal) {
		boolean oldIsHorizontal = isHorizontal;
		isHorizontal = newIsHorizontal;
		boolean oldIsHorizontalESet = isHorizontalESet;
		isHorizontalESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldIsHorizontal, isHorizontal, !oldIsHorizontalESet));
	}

	public void unsetIsHorizontal() {
		boolean oldIsHorizontal = isHorizontal;
		boolean oldIsHorizontalESet = isHorizontalESet;
		isHorizontal = IS_HORIZONTAL_EDEFAULT;
		isHorizontalESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldIsHorizontal, IS_HORIZONTAL_EDEFAULT, oldIsHorizontalESet));
	}

	public boolean isSetIsHorizontal() {
		return isHorizontalESet;
	}

	public boolean isIsMarkerVisible() {
		return isMarkerVisible;
	}

	public void setIsMarkerVisible(boolean newIsMarkerVisible) {
		boolean oldIsMarkerVisible = isMarkerVisible;
		isMarkerVisible = newIsMarkerVisible;
		boolean oldIsMarkerVisibleESet = isMarkerVisibleESet;
		isMarkerVisibleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldIsMarkerVisible, isMarkerVisible, !oldIsMarkerVisibleESet));
	}

	public void unsetIsMarkerVisible() {
		boolean oldIsMarkerVisible = isMarkerVisible;
		boolean oldIsMarkerVisibleESet = isMarkerVisibleESet;
		isMarkerVisible = IS_MARKER_VISIBLE_EDEFAULT;
		isMarkerVisibleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldIsMarkerVisible, IS_MARKER_VISIBLE_EDEFAULT, oldIsMarkerVisibleESet));
	}

	public boolean isSetIsMarkerVisible() {
		return isMarkerVisibleESet;
	}

	public boolean isIsMessageVisible() {
		return isMessageVisible;
	}

	public void setIsMessageVisible(boolean newIsMessageVisible) {
		boolean oldIsMessageVisible = isMessageVisible;
		isMessageVisible = newIsMessageVisible;
		boolean oldIsMessageVisibleESet = isMessageVisibleESet;
		isMessageVisibleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldIsMessageVisible, isMessageVisible, !oldIsMessageVisibleESet));
	}

	public void unsetIsMessageVisible() {
		boolean oldIsMessageVisible = isMessageVisible;
		boolean oldIsMessageVisibleESet = isMessageVisibleESet;
		isMessageVisible = IS_MESSAGE_VISIBLE_EDEFAULT;
		isMessageVisibleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldIsMessageVisible, IS_MESSAGE_VISIBLE_EDEFAULT, oldIsMessageVisibleESet));
	}

	public boolean isSetIsMessageVisible() {
		return isMessageVisibleESet;
	}

	public ParticipantBandKind getParticipantBandKind() {
		return participantBandKind;
	}

	public void setParticipantBandKind(ParticipantBandKind newParticipantBandKind) {
		ParticipantBandKind oldParticipantBandKind = participantBandKind;
		// Null is stored as the default literal, so the field never holds null, yet the set mark
		// is still raised.
		participantBandKind = newParticipantBandKind == null ? PARTICIPANT_BAND_KIND_EDEFAULT : newParticipantBandKind;
		boolean oldParticipantBandKindESet = participantBandKindESet;
		participantBandKindESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldParticipantBandKind, participantBandKind, !oldParticipantBandKindESet));
	}

	public void unsetParticipantBandKind() {
		ParticipantBandKind oldParticipantBandKind = participantBandKind;
		boolean oldParticipantBandKindESet = participantBandKindESet;
		participantBandKind = PARTICIPANT_BAND_KIND_EDEFAULT;
		participantBandKindESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldParticipantBandKind, PARTICIPANT_BAND_KIND_EDEFAULT, oldParticipantBandKindESet));
	}

	public boolean isSetParticipantBandKind() {
		return participantBandKindESet;
	}

	/**
	 * Feature 4 is the only containment here: when the label detaches from its side,
	 * basicSetBPMNLabel(null) clears the field without calling back into the label; every other id
	 * goes to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			// eDerivedStructuralFeatureID maps a feature id given relative to baseClass onto this
			// class's numbering, so ids from an interface or superclass reach the right case.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4:
					return basicSetBPMNLabel(null, msgs);
			}
		}
		return super.eInverseRemove(otherEnd, featureID, baseClass, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				return getBPMNLabel();
			case 5:
				return getBpmnElement();
			case 6:
				return getChoreographyActivityShape();
			case 7:
				// The primitive flags are boxed as Boolean for the reflective API.
				return isIsExpanded() ? Boolean.TRUE : Boolean.FALSE;
			case 8:
				return isIsHorizontal() ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return isIsMarkerVisible() ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return isIsMessageVisible() ? Boolean.TRUE : Boolean.FALSE;
			case 11:
				return getParticipantBandKind();
		}
		return super.eGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				setBPMNLabel((BPMNLabel)newValue);
				return;
			case 5:
				setBpmnElement(newValue);
				return;
			case 6:
				setChoreographyActivityShape(newValue);
				return;
			case 7:
				// A reflective set of a flag needs a Boolean value, because it is unboxed before
				// the typed setter runs.
				setIsExpanded(((Boolean)newValue).booleanValue());
				return;
			case 8:
				setIsHorizontal(((Boolean)newValue).booleanValue());
				return;
			case 9:
				setIsMarkerVisible(((Boolean)newValue).booleanValue());
				return;
			case 10:
				setIsMessageVisible(((Boolean)newValue).booleanValue());
				return;
			case 11:
				setParticipantBandKind((ParticipantBandKind)newValue);
				return;
		}
		super.eSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				// The label and the two element references have no set mark, so unsetting them
				// means setting null.
				setBPMNLabel((BPMNLabel)null);
				return;
			case 5:
				setBpmnElement(BPMN_ELEMENT_EDEFAULT);
				return;
			case 6:
				setChoreographyActivityShape(CHOREOGRAPHY_ACTIVITY_SHAPE_EDEFAULT);
				return;
			case 7:
				unsetIsExpanded();
				return;
			case 8:
				unsetIsHorizontal();
				return;
			case 9:
				unsetIsMarkerVisible();
				return;
			case 10:
				unsetIsMessageVisible();
				return;
			case 11:
				unsetParticipantBandKind();
				return;
		}
		super.eUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 4:
				return bPMNLabel != null;
			case 5:
				// The default is null, so this reduces to a non-null test.
				return BPMN_ELEMENT_EDEFAULT == null ? bpmnElement != null : !BPMN_ELEMENT_EDEFAULT.equals(bpmnElement);
			case 6:
				return CHOREOGRAPHY_ACTIVITY_SHAPE_EDEFAULT == null ? choreographyActivityShape != null : !CHOREOGRAPHY_ACTIVITY_SHAPE_EDEFAULT.equals(choreographyActivityShape);
			case 7:
				// The flags and the band kind report the set mark rather than a comparison with
				// the default, so a flag explicitly set to false counts as set.
				return isSetIsExpanded();
			case 8:
				return isSetIsHorizontal();
			case 9:
				return isSetIsMarkerVisible();
			case 10:
				return isSetIsMessageVisible();
			case 11:
				return isSetParticipantBandKind();
		}
		return super.eIsSet(eFeature);
	}

	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (bpmnElement: ");
		result.append(bpmnElement);
		result.append(", choreographyActivityShape: ");
		result.append(choreographyActivityShape);
		result.append(", isExpanded: ");
		// An unset flag prints as <unset>; for example, a new shape shows "isExpanded: <unset>"
		// although the field holds false.
		if (isExpandedESet) result.append(isExpanded); else result.append("<unset>");
		result.append(", isHorizontal: ");
		if (isHorizontalESet) result.append(isHorizontal); else result.append("<unset>");
		result.append(", isMarkerVisible: ");
		if (isMarkerVisibleESet) result.append(isMarkerVisible); else result.append("<unset>");
		result.append(", isMessageVisible: ");
		if (isMessageVisibleESet) result.append(isMessageVisible); else result.append("<unset>");
		result.append(", participantBandKind: ");
		if (participantBandKindESet) result.append(participantBandKind); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //BPMNShapeImpl

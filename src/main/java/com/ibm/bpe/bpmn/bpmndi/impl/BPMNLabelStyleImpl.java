/*
 * Implements an EMF model object for a label style that adds one font reference, feature 1, to the
 * id, feature 0, inherited from the style base class. setFont detaches the old font and attaches
 * the new one through inverse calls. basicSetFont then stores the value and queues a SET
 * notification, and the collected chain is dispatched once at the end. The reflective accessors
 * switch on these two feature numbers and fall back to dynamic handling for any other.
 */
package com.ibm.bpe.bpmn.bpmndi.impl;

import com.ibm.bpe.bpmn.bpmndi.BPMNLabelStyle;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiPackage;
import com.ibm.bpe.bpmn.dc.Font;
import com.ibm.bpe.bpmn.di.impl.StyleImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class BPMNLabelStyleImpl extends StyleImpl implements
		BPMNLabelStyle {

	protected Font font = null;

	protected BPMNLabelStyleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BpmnDiPackage.eINSTANCE.getBPMNLabelStyle();
	}

	@Override
	public Font getFont() {
		return font;
	}

	/**
	 * Stores the font without touching the other end and appends a SET notification to msgs,
	 * starting the chain if msgs is null; the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetFont(Font newFont, NotificationChain msgs) {
		Font oldFont = font;
		font = newFont;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					1, oldFont, newFont);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFont(Font newFont) {
		// Assigning the font already held skips the inverse calls and only fires a SET
		// notification whose old and new values are the same object.
		if (newFont != font) {
			NotificationChain msgs = null;
			// The negative ID EOPPOSITE_FEATURE_BASE - 1 tells each font which feature of this
			// object it is leaving or joining, and their notifications join the same chain.
			if (font != null)
				msgs = ((InternalEObject) font).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 1,
						null, msgs);
			if (newFont != null)
				msgs = ((InternalEObject) newFont).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 1,
						null, msgs);
			msgs = basicSetFont(newFont, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, newFont, newFont));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			// When feature 1 is removed from the other end, only the field is cleared, so there is
			// no call back into the font.
			case 1:
				return basicSetFont(null, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		// A negative feature ID refers to this object's container link, so the container is
		// cleared instead.
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getId();
		case 1:
			return getFont();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setId((String) newValue);
			return;
		case 1:
			setFont((Font) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setId(ID_EDEFAULT);
			return;
		case 1:
			setFont((Font) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case 1:
			return font != null;
		}
		return eDynamicIsSet(eFeature);
	}

}

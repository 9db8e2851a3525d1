package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BusinessObjectMoveEventSummaryImpl extends EObjectImpl implements BusinessObjectMoveEventSummary {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInput()
	 * @generated
	 * @ordered
	 */
	protected BusinessObjectOptionalPropertyReference input = null;

	/**
	 * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutput()
	 * @generated
	 * @ordered
	 */
	protected BusinessObjectOptionalPropertyReference output = null;

	/**
	 * The default value of the '{@link #getEventSummaryMoveType() <em>Event Summary Move Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEventSummaryMoveType()
	 * @generated
	 * @ordered
	 */
	protected static final BusinessObjectEventSummaryMoveType EVENT_SUMMARY_MOVE_TYPE_EDEFAULT = BusinessObjectEventSummaryMoveType.EVENT_LITERAL;

	/**
	 * The cached value of the '{@link #getEventSummaryMoveType() <em>Event Summary Move Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEventSummaryMoveType()
	 * @generated
	 * @ordered
	 */
	protected BusinessObjectEventSummaryMoveType eventSummaryMoveType = EVENT_SUMMARY_MOVE_TYPE_EDEFAULT;

	/**
	 * This is true if the Event Summary Move Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean eventSummaryMoveTypeESet = false;

	protected BusinessObjectMoveEventSummaryImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getBusinessObjectMoveEventSummary();
	}

	public BusinessObjectOptionalPropertyReference getInput() {
		return input;
	}

	public NotificationChain basicSetInput(BusinessObjectOptionalPropertyReference newInput, NotificationChain msgs) {
		BusinessObjectOptionalPropertyReference oldInput = input;
		input = newInput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldInput, newInput);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setInput(BusinessObjectOptionalPropertyReference newInput) {
		if (newInput != input) {
			NotificationChain msgs = null;
			if (input != null)
				msgs = ((InternalEObject)input).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newInput != null)
				msgs = ((InternalEObject)newInput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetInput(newInput, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newInput, newInput));
	}

	public BusinessObjectOptionalPropertyReference getOutput() {
		return output;
	}

	public NotificationChain basicSetOutput(BusinessObjectOptionalPropertyReference newOutput, NotificationChain msgs) {
		BusinessObjectOptionalPropertyReference oldOutput = output;
		output = newOutput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOutput, newOutput);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setOutput(BusinessObjectOptionalPropertyReference newOutput) {
		if (newOutput != output) {
			NotificationChain msgs = null;
			if (output != null)
				msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newOutput != null)
				msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetOutput(newOutput, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newOutput, newOutput));
	}

	public BusinessObjectEventSummaryMoveType getEventSummaryMoveType() {
		return eventSummaryMoveType;
	}

	public void setEventSummaryMoveType(BusinessObjectEventSummaryMoveType newEventSummaryMoveType) {
		BusinessObjectEventSummaryMoveType oldEventSummaryMoveType = eventSummaryMoveType;
		eventSummaryMoveType = newEventSummaryMoveType == null ? EVENT_SUMMARY_MOVE_TYPE_EDEFAULT : newEventSummaryMoveType;
		boolean oldEventSummaryMoveTypeESet = eventSummaryMoveTypeESet;
		eventSummaryMoveTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEventSummaryMoveType, eventSummaryMoveType, !oldEventSummaryMoveTypeESet));
	}

	public void unsetEventSummaryMoveType() {
		BusinessObjectEventSummaryMoveType oldEventSummaryMoveType = eventSummaryMoveType;
		boolean oldEventSummaryMoveTypeESet = eventSummaryMoveTypeESet;
		eventSummaryMoveType = EVENT_SUMMARY_MOVE_TYPE_EDEFAULT;
		eventSummaryMoveTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldEventSummaryMoveType, EVENT_SUMMARY_MOVE_TYPE_EDEFAULT, oldEventSummaryMoveTypeESet));
	}

	public boolean isSetEventSummaryMoveType() {
		return eventSummaryMoveTypeESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return basicSetInput(null, msgs);
				case 1:
					return basicSetOutput(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getInput();
			case 1:
				return getOutput();
			case 2:
				return getEventSummaryMoveType();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setInput((BusinessObjectOptionalPropertyReference)newValue);
				return;
			case 1:
				setOutput((BusinessObjectOptionalPropertyReference)newValue);
				return;
			case 2:
				setEventSummaryMoveType((BusinessObjectEventSummaryMoveType)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setInput((BusinessObjectOptionalPropertyReference)null);
				return;
			case 1:
				setOutput((BusinessObjectOptionalPropertyReference)null);
				return;
			case 2:
				unsetEventSummaryMoveType();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return input != null;
			case 1:
				return output != null;
			case 2:
				return isSetEventSummaryMoveType();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (eventSummaryMoveType: "); //$NON-NLS-1$
		if (eventSummaryMoveTypeESet) result.append(eventSummaryMoveType); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //BusinessObjectMoveEventSummaryImpl

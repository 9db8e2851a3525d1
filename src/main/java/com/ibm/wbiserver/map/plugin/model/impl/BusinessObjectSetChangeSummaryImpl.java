/*
 * Holds a model object with two features, an output reference to one
 * BusinessObjectOptionalPropertyReference (feature ID 0) and a string value (feature ID 1), and
 * exposes them both through typed accessors and through the reflective eGet, eSet, eUnset and
 * eIsSet methods, which switch on the same IDs and hand any other feature to the dynamic
 * fallbacks. The output is held as containment: setOutput detaches the old output and attaches the
 * new one before basicSetOutput stores it, and eInverseRemove clears the field when the link is
 * broken from the other side. Each change to either feature raises a SET notification when
 * adapters are listening.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Business Object Set Change Summary</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectSetChangeSummaryImpl#getOutput <em>Output</em>}</li>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectSetChangeSummaryImpl#getValue <em>Value</em>}</li>
 *   </ul>
 * </p>
 */
public class BusinessObjectSetChangeSummaryImpl extends EObjectImpl implements BusinessObjectSetChangeSummary {
	public static final String COPYRIGHT = "(C) Copyright Acme Software 2005, 2006."; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getOutput() <em>Output</em>}' reference.
	 * @see #getOutput()
	 */
	protected BusinessObjectOptionalPropertyReference output = null;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	protected BusinessObjectSetChangeSummaryImpl() {
		super();
	}

	/**
	 * Supplies the class metadata through which eDerivedStructuralFeatureID maps this object's
	 * features to IDs 0 and 1 in the reflective methods below.
	 */
	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getBusinessObjectSetChangeSummary();
	}

	public BusinessObjectOptionalPropertyReference getOutput() {
		return output;
	}

	/**
	 * Stores the new output without touching the other object's container link, which makes it the
	 * step that both setOutput and eInverseRemove share. Any notification is appended to msgs, or
	 * becomes the chain when msgs is null, and the caller must dispatch it.
	 */
	public NotificationChain basicSetOutput(BusinessObjectOptionalPropertyReference newOutput, NotificationChain msgs) {
		BusinessObjectOptionalPropertyReference oldOutput = output;
		output = newOutput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldOutput, newOutput);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Only a real change of reference runs the inverse calls. Both inverse calls and the store
	 * feed one chain, which is dispatched once, so listeners see the final state rather than each
	 * half-step. Setting the same object again still sends a SET whose old and new values are
	 * equal.
	 */
	public void setOutput(BusinessObjectOptionalPropertyReference newOutput) {
		if (newOutput != output) {
			NotificationChain msgs = null;
			// The -1 ID is the opposite-feature form of feature 0 as a containment with no named
			// opposite. The old output therefore drops this object as its container, and the new
			// output takes it. For example, moving from output A to output B queues A's removal,
			// B's addition and the SET from A to B.
			if (output != null)
				msgs = ((InternalEObject)output).eInverseRemove(this, -1, null, msgs);
			if (newOutput != null)
				msgs = ((InternalEObject)newOutput).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetOutput(newOutput, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newOutput, newOutput));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	/**
	 * A non-negative ID names one of this object's features. For feature 0 the field is cleared
	 * through basicSetOutput, so no inverse call goes back to the output that is leaving. A
	 * negative ID means this object is itself being detached from its own container.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return basicSetOutput(null, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		else {
			return eBasicSetContainer(null, featureID, msgs);
		}
	}

	/**
	 * The resolve flag is only passed on to the dynamic fallback, since both features here are
	 * returned straight from their fields.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getOutput();
			case 1:
				return getValue();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * A value of the wrong type for feature 0 or 1 fails with a ClassCastException at the cast,
	 * before anything is changed.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setOutput((BusinessObjectOptionalPropertyReference)newValue);
				return;
			case 1:
				setValue((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting goes through setOutput rather than nulling the field, so the old
				// output is detached and listeners are told.
				setOutput((BusinessObjectOptionalPropertyReference)null);
				return;
			case 1:
				setValue(VALUE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Output counts as set whenever any reference is held, since its default is null.
				return output != null;
			case 1:
				// With a null default this reduces to value != null, so "x" is set and null is
				// not.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy has no loaded state, so only the base form is printed. Otherwise only the value
	 * attribute is appended and the output reference is left out, so for value "x" the text ends
	 * in " (value: x)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: "); //$NON-NLS-1$
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //BusinessObjectSetChangeSummaryImpl

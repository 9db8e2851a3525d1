/*
 * Models an object with a contained list of BusinessObjectOptionalPropertyReference inputs under
 * feature ID 0 and a javaCode string under feature ID 1. getInput creates the list on first use,
 * and the list owns its elements, making this object their container. The reflective eGet, eSet,
 * eUnset and eIsSet switch on the two IDs, with other features going to the dynamic handlers.
 * eInverseRemove takes an element out of the list when the element detaches itself. Setting
 * javaCode notifies listening adapters with a SET.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Custom Callout</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link CustomCalloutImpl#getInput <em>Input</em>}</li>
 *     <li>{@link CustomCalloutImpl#getJavaCode <em>Java Code</em>}</li>
 *   </ul>
 * </p>
 */
public class CustomCalloutImpl extends EObjectImpl implements CustomCallout {
	public static final String COPYRIGHT = "(C) Copyright Acme Software 2005, 2006."; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference list.
	 * @see #getInput()
	 */
	protected EList input = null;

	/**
	 * The default value of the '{@link #getJavaCode() <em>Java Code</em>}' attribute.
	 * @see #getJavaCode()
	 */
	protected static final String JAVA_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getJavaCode() <em>Java Code</em>}' attribute.
	 * @see #getJavaCode()
	 */
	protected String javaCode = JAVA_CODE_EDEFAULT;

	protected CustomCalloutImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getCustomCallout();
	}

	/**
	 * The list is built only on first request. Its feature ID 0 labels its notifications and the
	 * container link each added element receives.
	 */
	public EList getInput() {
		if (input == null) {
			input = new EObjectContainmentEList(BusinessObjectOptionalPropertyReference.class, this, 0);
		}
		return input;
	}

	public String getJavaCode() {
		return javaCode;
	}

	/**
	 * The SET notification uses feature ID 1 and is only created when an adapter is attached.
	 */
	public void setJavaCode(String newJavaCode) {
		String oldJavaCode = javaCode;
		javaCode = newJavaCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldJavaCode, javaCode));
	}

	/**
	 * For feature 0, basicRemove removes the element without an inverse call back to it, since the
	 * element started the detachment. A negative ID instead clears this object's own container
	 * link.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getInput()).basicRemove(otherEnd, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		else {
			return eBasicSetContainer(null, featureID, msgs);
		}
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getInput();
			case 1:
				return getJavaCode();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * The list is cleared, which releases each current element, and then refilled from newValue,
	 * whose elements become contained here. A non-Collection value throws a ClassCastException
	 * only after the clear.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getInput().clear();
				getInput().addAll((Collection)newValue);
				return;
			case 1:
				setJavaCode((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// After unsetting, the empty list is reported as unset by eIsSet.
				getInput().clear();
				return;
			case 1:
				setJavaCode(JAVA_CODE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// The null check avoids building the list merely to test it. An empty list and a
				// missing list both count as unset.
				return input != null && !input.isEmpty();
			case 1:
				// The default is null, so any non-null javaCode is reported as set.
				return JAVA_CODE_EDEFAULT == null ? javaCode != null : !JAVA_CODE_EDEFAULT.equals(javaCode);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy prints only the base form. Otherwise javaCode is appended and the input list is left
	 * out.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (javaCode: "); //$NON-NLS-1$
		result.append(javaCode);
		result.append(')');
		return result.toString();
	}

} //CustomCalloutImpl

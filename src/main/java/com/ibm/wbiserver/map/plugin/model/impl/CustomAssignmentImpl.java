/*
 * Models an object with a contained list of BusinessObjectOptionalPropertyReference outputs under
 * feature ID 0 and a javaCode string under feature ID 1. The list is created on first call to
 * getOutput and owns its elements, so adding an element makes this object its container. eGet,
 * eSet, eUnset and eIsSet switch on the two IDs and leave other features to the dynamic handlers.
 * eInverseRemove drops an element from the list when that element is detached from its side.
 * Changing javaCode sends a SET notification when adapters are listening.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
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
 * An implementation of the model object '<em><b>Custom Assignment</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link CustomAssignmentImpl#getOutput <em>Output</em>}</li>
 *     <li>{@link CustomAssignmentImpl#getJavaCode <em>Java Code</em>}</li>
 *   </ul>
 * </p>
 */
public class CustomAssignmentImpl extends EObjectImpl implements CustomAssignment {
	public static final String COPYRIGHT = "(C) Copyright Acme Software 2005, 2006."; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference list.
	 * @see #getOutput()
	 */
	protected EList output = null;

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

	protected CustomAssignmentImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getCustomAssignment();
	}

	/**
	 * Creating the list lazily keeps objects without outputs list-free. Feature ID 0 passed here
	 * is what the list reports in its notifications and in the container links it gives to added
	 * elements.
	 */
	public EList getOutput() {
		if (output == null) {
			output = new EObjectContainmentEList(BusinessObjectOptionalPropertyReference.class, this, 0);
		}
		return output;
	}

	public String getJavaCode() {
		return javaCode;
	}

	/**
	 * The SET carries feature ID 1 with the old and new code, and is built only if some adapter is
	 * listening.
	 */
	public void setJavaCode(String newJavaCode) {
		String oldJavaCode = javaCode;
		javaCode = newJavaCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldJavaCode, javaCode));
	}

	/**
	 * For feature 0, basicRemove takes the element out of the list without calling back into it,
	 * because the element is already breaking the link itself. A negative ID means this object is
	 * being detached from its own container.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getOutput()).basicRemove(otherEnd, msgs);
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
				return getOutput();
			case 1:
				return getJavaCode();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Replacing the list is a clear followed by addAll. The clear detaches every current element,
	 * and the added ones become contained here. A newValue that is not a Collection fails with a
	 * ClassCastException after the clear has already run.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getOutput().clear();
				getOutput().addAll((Collection)newValue);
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
				// Unsetting leaves an empty list, which eIsSet then reports as not set.
				getOutput().clear();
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
				// Checking the field for null first avoids creating the list just to test it. An
				// empty list counts as unset, the same as no list at all.
				return output != null && !output.isEmpty();
			case 1:
				// With a null default this is javaCode != null, so any non-null code, even
				// unchanged, counts as set.
				return JAVA_CODE_EDEFAULT == null ? javaCode != null : !JAVA_CODE_EDEFAULT.equals(javaCode);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy prints only the base form. Otherwise javaCode is appended but the output list is
	 * not.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (javaCode: "); //$NON-NLS-1$
		result.append(javaCode);
		result.append(')');
		return result.toString();
	}

} //CustomAssignmentImpl

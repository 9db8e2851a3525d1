package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Submap;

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
 * An implementation of the model object '<em><b>Submap</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.SubmapImpl#getInput <em>Input</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.SubmapImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.SubmapImpl#getSubmapName <em>Submap Name</em>}</li>
 * </ul>
 * </p>
 */
public class SubmapImpl extends EObjectImpl implements Submap {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";

	/**
	 * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference list.
	 * @see #getInput()
	 */
	protected EList input = null;

	/**
	 * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference list.
	 * @see #getOutput()
	 */
	protected EList output = null;

	/**
	 * The default value of the '{@link #getSubmapName() <em>Submap Name</em>}' attribute.
	 * @see #getSubmapName()
	 */
	protected static final Object SUBMAP_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSubmapName() <em>Submap Name</em>}' attribute.
	 * @see #getSubmapName()
	 */
	protected Object submapName = SUBMAP_NAME_EDEFAULT;

	/**
	 * Lazily loaded element class shared by the input and output lists.
	 */
	static Class submapReferenceClass;

	protected SubmapImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getSubmap();
	}

	public EList getInput() {
		if (input == null) {
			// Created on first access, so an untouched submap carries no list. The element class
			// is resolved once and cached in the static field for both lists. Feature ID 0 must
			// match the input case in eInverseRemove and the other switches.
			input = new EObjectContainmentEList(submapReferenceClass == null ? submapReferenceClass = classForName("com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap") : submapReferenceClass, this, 0); //$NON-NLS-1$
		}
		return input;
	}

	public EList getOutput() {
		if (output == null) {
			// Feature ID 1 ties this list to the output case in the switches below.
			output = new EObjectContainmentEList(submapReferenceClass == null ? submapReferenceClass = classForName("com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap") : submapReferenceClass, this, 1); //$NON-NLS-1$
		}
		return output;
	}

	public Object getSubmapName() {
		return submapName;
	}

	public void setSubmapName(Object newSubmapName) {
		Object oldSubmapName = submapName;
		submapName = newSubmapName;
		// There is no equality check, so assigning the same name still sends a SET notification
		// when listeners are attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSubmapName, submapName));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative ID means the other end is this object's container, so only the container link
		// is cleared.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0 : // input
					return ((InternalEList)getInput()).basicRemove(otherEnd, msgs);
				case 1 : // output
					return ((InternalEList)getOutput()).basicRemove(otherEnd, msgs);
				default :
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 : // input
				return getInput();
			case 1 : // output
				return getOutput();
			case 2 : // submapName
				return getSubmapName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 : // input
				// The list is cleared before the cast, so a value that is not a Collection throws
				// ClassCastException after the old contents are gone.
				getInput().clear();
				getInput().addAll((Collection)newValue);
				return;
			case 1 : // output
				getOutput().clear();
				getOutput().addAll((Collection)newValue);
				return;
			case 2 : // submapName
				setSubmapName(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 : // input
				getInput().clear();
				return;
			case 1 : // output
				getOutput().clear();
				return;
			case 2 : // submapName
				setSubmapName(SUBMAP_NAME_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 : // input
				// Reads the field rather than the getter so the check never creates the list. An
				// empty list counts as unset.
				return input != null && !input.isEmpty();
			case 1 : // output
				return output != null && !output.isEmpty();
			case 2 : // submapName
				return SUBMAP_NAME_EDEFAULT == null ? submapName != null : !SUBMAP_NAME_EDEFAULT.equals(submapName);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy prints only the base form, without the name.
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (submapName: ");
		result.append(submapName);
		result.append(')');
		return result.toString();
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// Rethrown as an Error so the getters need no checked exception. A missing element
			// class fails on first list access.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

} //SubmapImpl

/*
 * Holds two lists of contained property references, input and output, and one Java code string as
 * an EMF model object. The typed accessors keep the state in fields, and the reflective eGet,
 * eSet, eUnset and eIsSet use local feature IDs 0 (input), 1 (output) and 2 (Java code) to reach
 * those same members. The list fields stay null until their getter first runs.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.Custom;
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
 * An implementation of the model object '<em><b>Custom</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.CustomImpl#getInput <em>Input</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.CustomImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.CustomImpl#getJavaCode <em>Java Code</em>}</li>
 * </ul>
 */
public class CustomImpl extends EObjectImpl implements Custom {
    
    public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";
    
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
     * The default value of the '{@link #getJavaCode() <em>Java Code</em>}' attribute.
	 * @see #getJavaCode()
	 */
	protected static final String JAVA_CODE_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getJavaCode() <em>Java Code</em>}' attribute.
	 * @see #getJavaCode()
	 */
	protected String javaCode = JAVA_CODE_EDEFAULT;

	protected CustomImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getCustom();
	}

	public EList getInput() {
		if (input == null) {
          // The trailing 0 is this list's feature ID. It must match the input cases in the
          // reflective switches, and elements are typed to
          // BusinessObjectOptionalPropertyReference.
          input = new EObjectContainmentEList(
                      BusinessObjectOptionalPropertyReference.class,
                      this, 0);
        }
		return input;
	}

	public EList getOutput() {
		if (output == null) {
          // Same as input but under feature ID 1, giving output its own containment slot.
          output = new EObjectContainmentEList(
                      BusinessObjectOptionalPropertyReference.class,
                      this, 1);
        }
		return output;
	}

	public String getJavaCode() {
		return javaCode;
	}

	public void setJavaCode(String newJavaCode) {
		String oldJavaCode = javaCode;
		javaCode = newJavaCode;
		// The field changes even when the value is the same. A SET notification for feature 2 with
		// old and new values is built only when adapters are listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldJavaCode, javaCode));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's own features, so the detached child is
		// taken out of the matching list. A negative ID refers to the link to this object's
		// container, which eBasicSetContainer clears.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getInput()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList)getOutput()).basicRemove(otherEnd, msgs);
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
				return getJavaCode();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Clearing first makes the given collection the entire new content rather than an
				// addition to it.
				getInput().clear();
				getInput().addAll((Collection)newValue);
				return;
			case 1:
				getOutput().clear();
				getOutput().addAll((Collection)newValue);
				return;
			case 2:
				setJavaCode((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting a list empties it but keeps the list object; the Java code returns to its null
	 * default.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getInput().clear();
				return;
			case 1:
				getOutput().clear();
				return;
			case 2:
				setJavaCode(JAVA_CODE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Reads the field so that testing never creates the list; a list that was never
				// created and an empty list both count as unset.
				return input != null && !input.isEmpty();
			case 1:
				return output != null && !output.isEmpty();
			case 2:
				// With a null default this is simply javaCode != null, so setting null is
				// indistinguishable from never setting it.
				return JAVA_CODE_EDEFAULT == null ? javaCode != null : !JAVA_CODE_EDEFAULT.equals(javaCode);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy prints only the inherited form. Otherwise an object whose code was never set
		// ends with "(javaCode: null)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (javaCode: ");
		result.append(javaCode);
		result.append(')');
		return result.toString();
	}

} //CustomImpl

/*
 * Implements a model object with three single-valued containment references: a simple-type temp
 * variable, a business-object-type temp variable and a Java-class temp variable, with feature IDs
 * 0, 1 and 2. Each reference has a getter, a basicSet that only assigns and queues a notification,
 * and a public setter. The setter detaches the old child, attaches the new one, then calls
 * basicSet and dispatches the combined notifications once. The reflective eGet, eSet, eUnset and
 * eIsSet methods map a feature to those IDs and route to the typed methods. eInverseRemove is the
 * callback path that clears a field when a child is detached from elsewhere.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Temp Variable Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.TempVariableReferenceImpl#getSimpleTypeTempVar <em>Simple Type Temp Var</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.TempVariableReferenceImpl#getBoTypeTempVar <em>Bo Type Temp Var</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.TempVariableReferenceImpl#getJavaClassTempVar <em>Java Class Temp Var</em>}</li>
 * </ul>
 * </p>
 */
public class TempVariableReferenceImpl extends EObjectImpl implements
		TempVariableReference {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";

	/**
	 * The cached value of the '<em>Simple Type Temp Var</em>' containment reference.
	 * @see #getSimpleTypeTempVar()
	 */
	protected TempSimpleDataTypeVariableReference simpleTypeTempVar = null;

	/**
	 * The cached value of the '<em>Bo Type Temp Var</em>' containment reference.
	 * @see #getBoTypeTempVar()
	 */
	protected ExternalBusinessObjectReference boTypeTempVar = null;

	/**
	 * The cached value of the '<em>Java Class Temp Var</em>' containment reference.
	 * @see #getJavaClassTempVar()
	 */
	protected TempAnyJavaClassVariableReference javaClassTempVar = null;

	protected TempVariableReferenceImpl() {
		super();
	}

	/**
	 * Feature IDs 0 to 2 used throughout this class are resolved against the EClass returned here,
	 * so the switch cases must match that class's feature order.
	 */
	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getTempVariableReference();
	}

	public TempSimpleDataTypeVariableReference getSimpleTypeTempVar() {
		return simpleTypeTempVar;
	}

	/**
	 * Swaps the field without touching either child's container pointer, so callers must already
	 * have done the inverse add and remove. The SET notification is appended to msgs, or becomes
	 * the chain when msgs is null; nothing is sent until the caller dispatches.
	 */
	public NotificationChain basicSetSimpleTypeTempVar(
			TempSimpleDataTypeVariableReference newSimpleTypeTempVar,
			NotificationChain msgs) {
		TempSimpleDataTypeVariableReference oldSimpleTypeTempVar = simpleTypeTempVar;
		simpleTypeTempVar = newSimpleTypeTempVar;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					0,
					oldSimpleTypeTempVar, newSimpleTypeTempVar);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSimpleTypeTempVar(
			TempSimpleDataTypeVariableReference newSimpleTypeTempVar) {
		// The identity check means setting the same child again skips the inverse calls entirely
		// and fires only a SET notification whose old and new values are equal.
		if (newSimpleTypeTempVar != simpleTypeTempVar) {
			NotificationChain msgs = null;
			// The old child is detached first so its container link is cleared;
			// EOPPOSITE_FEATURE_BASE - 0 tells it that it was held through feature 0 of this
			// object.
			if (simpleTypeTempVar != null)
				msgs = ((InternalEObject) simpleTypeTempVar).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 0,
						null, msgs);
			// Attaching the new child also removes it from any previous container, and those
			// removal notifications join the same chain.
			if (newSimpleTypeTempVar != null)
				msgs = ((InternalEObject) newSimpleTypeTempVar).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 0,
						null, msgs);
			msgs = basicSetSimpleTypeTempVar(newSimpleTypeTempVar, msgs);
			// A single dispatch sends every notification gathered from the remove, add and
			// assignment steps, in that order.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					newSimpleTypeTempVar, newSimpleTypeTempVar));
	}

	public ExternalBusinessObjectReference getBoTypeTempVar() {
		return boTypeTempVar;
	}

	/**
	 * Same pattern as the simple-type reference, using feature ID 1.
	 */
	public NotificationChain basicSetBoTypeTempVar(
			ExternalBusinessObjectReference newBoTypeTempVar,
			NotificationChain msgs) {
		ExternalBusinessObjectReference oldBoTypeTempVar = boTypeTempVar;
		boTypeTempVar = newBoTypeTempVar;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					1,
					oldBoTypeTempVar, newBoTypeTempVar);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, assign and dispatch sequence as setSimpleTypeTempVar, with
	 * EOPPOSITE_FEATURE_BASE - 1 identifying this feature to the children.
	 */
	public void setBoTypeTempVar(ExternalBusinessObjectReference newBoTypeTempVar) {
		if (newBoTypeTempVar != boTypeTempVar) {
			NotificationChain msgs = null;
			if (boTypeTempVar != null)
				msgs = ((InternalEObject) boTypeTempVar).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 1,
						null, msgs);
			if (newBoTypeTempVar != null)
				msgs = ((InternalEObject) newBoTypeTempVar).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 1,
						null, msgs);
			msgs = basicSetBoTypeTempVar(newBoTypeTempVar, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					newBoTypeTempVar, newBoTypeTempVar));
	}

	public TempAnyJavaClassVariableReference getJavaClassTempVar() {
		return javaClassTempVar;
	}

	/**
	 * Same pattern, using feature ID 2.
	 */
	public NotificationChain basicSetJavaClassTempVar(
			TempAnyJavaClassVariableReference newJavaClassTempVar,
			NotificationChain msgs) {
		TempAnyJavaClassVariableReference oldJavaClassTempVar = javaClassTempVar;
		javaClassTempVar = newJavaClassTempVar;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					2,
					oldJavaClassTempVar, newJavaClassTempVar);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as the other setters, with EOPPOSITE_FEATURE_BASE - 2.
	 */
	public void setJavaClassTempVar(
			TempAnyJavaClassVariableReference newJavaClassTempVar) {
		if (newJavaClassTempVar != javaClassTempVar) {
			NotificationChain msgs = null;
			if (javaClassTempVar != null)
				msgs = ((InternalEObject) javaClassTempVar).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 2,
						null, msgs);
			if (newJavaClassTempVar != null)
				msgs = ((InternalEObject) newJavaClassTempVar).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 2,
						null, msgs);
			msgs = basicSetJavaClassTempVar(newJavaClassTempVar, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					newJavaClassTempVar, newJavaClassTempVar));
	}

	/**
	 * Called when a contained child is being moved or removed from outside. It uses basicSet with
	 * null rather than the public setter, so no further inverse call is made back to the child and
	 * the removal does not recurse.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's own features; a negative one refers to the
		// link to this object's own container.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 0: // simpleTypeTempVar
				return basicSetSimpleTypeTempVar(null, msgs);
			case 1: // boTypeTempVar
				return basicSetBoTypeTempVar(null, msgs);
			case 2: // javaClassTempVar
				return basicSetJavaClassTempVar(null, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		// Clears this object's own container link while adding any notification to msgs.
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * The resolve flag is not used for the three known features; any other feature goes to the
	 * dynamic lookup.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // simpleTypeTempVar
			return getSimpleTypeTempVar();
		case 1: // boTypeTempVar
			return getBoTypeTempVar();
		case 2: // javaClassTempVar
			return getJavaClassTempVar();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * newValue is cast to the feature's type, so a value of the wrong type throws
	 * ClassCastException before any state changes.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // simpleTypeTempVar
			setSimpleTypeTempVar((TempSimpleDataTypeVariableReference) newValue);
			return;
		case 1: // boTypeTempVar
			setBoTypeTempVar((ExternalBusinessObjectReference) newValue);
			return;
		case 2: // javaClassTempVar
			setJavaClassTempVar((TempAnyJavaClassVariableReference) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting goes through the public setter with null, so the old child's container is cleared
	 * and a notification is still fired.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // simpleTypeTempVar
			setSimpleTypeTempVar((TempSimpleDataTypeVariableReference) null);
			return;
		case 1: // boTypeTempVar
			setBoTypeTempVar((ExternalBusinessObjectReference) null);
			return;
		case 2: // javaClassTempVar
			setJavaClassTempVar((TempAnyJavaClassVariableReference) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * The default for each reference is null, so a feature counts as set exactly when its field
	 * holds a child.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // simpleTypeTempVar
			return simpleTypeTempVar != null;
		case 1: // boTypeTempVar
			return boTypeTempVar != null;
		case 2: // javaClassTempVar
			return javaClassTempVar != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //TempVariableReferenceImpl

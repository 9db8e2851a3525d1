/*
 * Holds two containment references, input and output, each to an optional property reference, and
 * keeps EMF's containment links and change notifications in step whenever either changes. The
 * typed setters detach the old child, attach the new one, update the field and then fire one batch
 * of notifications. The reflective eGet, eSet, eUnset and eIsSet dispatch on feature ID 0 for
 * input and 1 for output to the same accessors, and any other feature falls back to EMF's dynamic
 * handling.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Move;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MoveImpl extends EObjectImpl implements Move {
	public static final String COPYRIGHT = "(C) Copyright Northwind Labs 2005, 2006."; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference.
	 * @see #getInput()
	 */
	protected BusinessObjectOptionalPropertyReference input = null;

	/**
	 * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference.
	 * @see #getOutput()
	 */
	protected BusinessObjectOptionalPropertyReference output = null;

	protected MoveImpl() {
		super();
	}

	/**
	 * Names the Move class from the package singleton; the feature IDs 0 and 1 used below are
	 * resolved against this class.
	 */
	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getMove();
	}

	public BusinessObjectOptionalPropertyReference getInput() {
		return input;
	}

	/**
	 * Swaps the field without touching the child's container link, and when listeners exist
	 * appends a SET notification for feature 0 with old and new values, starting the chain if msgs
	 * is null. The caller must dispatch the returned chain; eInverseRemove uses this path to clear
	 * the field.
	 */
	public NotificationChain basicSetInput(BusinessObjectOptionalPropertyReference newInput, NotificationChain msgs) {
		BusinessObjectOptionalPropertyReference oldInput = input;
		input = newInput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldInput, newInput);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a new value the old child is detached first and the new one attached, each given the
	 * container ID -1, which EMF reads as feature 0 with no opposite; then the field changes and
	 * all queued notifications go out in one dispatch. Setting the same value again still sends a
	 * SET with equal old and new values when anyone listens.
	 */
	public void setInput(BusinessObjectOptionalPropertyReference newInput) {
		if (newInput != input) {
			NotificationChain msgs = null;
			if (input != null)
				msgs = ((InternalEObject)input).eInverseRemove(this, -1, null, msgs);
			if (newInput != null)
				msgs = ((InternalEObject)newInput).eInverseAdd(this, -1, null, msgs);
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
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setInput for feature 1, whose container ID is -2.
	 */
	public void setOutput(BusinessObjectOptionalPropertyReference newOutput) {
		if (newOutput != output) {
			NotificationChain msgs = null;
			if (output != null)
				msgs = ((InternalEObject)output).eInverseRemove(this, -2, null, msgs);
			if (newOutput != null)
				msgs = ((InternalEObject)newOutput).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetOutput(newOutput, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newOutput, newOutput));
	}

	/**
	 * A non-negative ID names one of this object's own features, and the matching field is cleared
	 * through basicSet without calling the setters again. A negative ID means this Move is leaving
	 * its own container, so only that container link is reset.
	 */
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

	/**
	 * The resolve flag is passed on only for dynamic features; input and output are returned as
	 * stored.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getInput();
			case 1:
				return getOutput();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Goes through the typed setters so containment and notifications are handled; a value of the
	 * wrong type fails the cast with ClassCastException.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setInput((BusinessObjectOptionalPropertyReference)newValue);
				return;
			case 1:
				setOutput((BusinessObjectOptionalPropertyReference)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting is setting null, so the old child is detached exactly as in setInput.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setInput((BusinessObjectOptionalPropertyReference)null);
				return;
			case 1:
				setOutput((BusinessObjectOptionalPropertyReference)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * A reference counts as set only when non-null, matching what eUnset leaves behind.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return input != null;
			case 1:
				return output != null;
		}
		return eDynamicIsSet(eFeature);
	}

}

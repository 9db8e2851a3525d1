/*
 * Extends ExtensibilityElementImpl, which supplies the element type attribute at feature 0, and
 * adds three containment features: a description (1), a list of human performers (2) and a
 * rendering (3). The single references use the same containment handshake as the other setters,
 * detaching the old child, attaching the new one, updating the field and dispatching one
 * notification chain. The human performer list is created on first access as a containment list
 * that keeps its elements' container links itself. The reflective methods dispatch IDs 0 to 3 and
 * hand any other ID to the dynamic handlers.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityElementImpl;
import com.ibm.bpe.bpmn.ext.workflow.Description;
import com.ibm.bpe.bpmn.ext.workflow.HumanPerformer;
import com.ibm.bpe.bpmn.ext.workflow.InvocationTask;
import com.ibm.bpe.bpmn.ext.workflow.Rendering;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class InvocationTaskImpl extends ExtensibilityElementImpl implements InvocationTask {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference
	 * @see #getDescription()
	 */
	protected Description description = null;

	/**
	 * The cached value of the '{@link #getHumanPerformer() <em>Human Performer</em>}' containment reference list
	 * @see #getHumanPerformer()
	 */
	protected EList humanPerformer = null;

	/**
	 * The cached value of the '{@link #getRendering() <em>Rendering</em>}' containment reference
	 * @see #getRendering()
	 */
	protected Rendering rendering = null;

	protected InvocationTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getInvocationTask();
	}

	public Description getDescription() {
		return description;
	}

	/**
	 * Assigns only the field and queues a SET notification for feature 1; the container link of
	 * the child is left to the caller.
	 */
	public NotificationChain basicSetDescription(Description newDescription, NotificationChain msgs) {
		Description oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDescription, newDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDescription(Description newDescription) {
		if (newDescription != description) {
			NotificationChain msgs = null;
			// -2 is the opposite-feature id of the containment feature 1
			if (description != null)
				msgs = ((InternalEObject)description).eInverseRemove(this, -2, null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject)newDescription).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetDescription(newDescription, msgs);
			// One dispatch after the field change delivers the detach, attach and set
			// notifications together.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newDescription, newDescription));
	}

	public EList getHumanPerformer() {
		if (humanPerformer == null) {
			// Created on first read and bound to this object as feature 2, so adding an element
			// makes this object its container and removing one clears that link; it accepts only
			// HumanPerformer elements.
			humanPerformer = new EObjectContainmentEList(HumanPerformer.class, this, 2);
		}
		return humanPerformer;
	}

	public Rendering getRendering() {
		return rendering;
	}

	public NotificationChain basicSetRendering(Rendering newRendering, NotificationChain msgs) {
		Rendering oldRendering = rendering;
		rendering = newRendering;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldRendering, newRendering);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRendering(Rendering newRendering) {
		if (newRendering != rendering) {
			NotificationChain msgs = null;
			if (rendering != null)
				msgs = ((InternalEObject)rendering).eInverseRemove(this, -4, null, msgs);
			if (newRendering != null)
				msgs = ((InternalEObject)newRendering).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetRendering(newRendering, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newRendering, newRendering));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 1:
					// Single references are cleared with the basic setters so the leaving child
					// gets no second inverse call.
					return basicSetDescription(null, msgs);
				case 2:
					// basicRemove drops the performer from the list without sending another
					// inverse removal to it.
					return ((InternalEList)getHumanPerformer()).basicRemove(otherEnd, msgs);
				case 3:
					return basicSetRendering(null, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Feature 0 is the inherited element type, read through the parent's getter.
				return getElementType();
			case 1:
				return getDescription();
			case 2:
				return getHumanPerformer();
			case 3:
				return getRendering();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(newValue);
				return;
			case 1:
				setDescription((Description)newValue);
				return;
			case 2:
				// Replaces the whole list; each added performer becomes contained here, and
				// newValue must be a Collection.
				getHumanPerformer().clear();
				getHumanPerformer().addAll((Collection)newValue);
				return;
			case 3:
				setRendering((Rendering)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Restores the inherited element type default defined by the parent class.
				setElementType(ELEMENT_TYPE_EDEFAULT);
				return;
			case 1:
				setDescription((Description)null);
				return;
			case 2:
				getHumanPerformer().clear();
				return;
			case 3:
				setRendering((Rendering)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Compares the inherited element type field directly with its default, without
				// calling the getter.
				return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
			case 1:
				return description != null;
			case 2:
				// Reads the field rather than the getter, so checking a list that was never
				// created does not create it; an empty list also counts as unset.
				return humanPerformer != null && !humanPerformer.isEmpty();
			case 3:
				return rendering != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //InvocationTaskImpl

/*
 * Holds an EMF model object that owns two optional children, an inline people query and a people
 * resolution service, alongside the element type feature it inherits. Each public setter first
 * detaches the old child with eInverseRemove and then attaches the new one with eInverseAdd. It
 * then stores the value through the matching basicSet method. Every notification from these steps
 * is gathered into one chain and dispatched once at the end. The reflective eGet, eSet, eUnset and
 * eIsSet methods map feature IDs 0, 1 and 2 to the element type and the two children. Any other ID
 * goes to the dynamic feature handling of the base class.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityElementImpl;
import com.ibm.bpe.bpmn.ext.workflow.DefaultBinding;
import com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery;
import com.ibm.bpe.bpmn.ext.workflow.PeopleResolutionService;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Default Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.DefaultBindingImpl#getInlinePeopleQuery <em>Inline People Query</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.DefaultBindingImpl#getPeopleResolutionService <em>People Resolution Service</em>}</li>
 * </ul>
 * </p>
 */
public class DefaultBindingImpl extends ExtensibilityElementImpl implements DefaultBinding {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
	/**
	 * The cached value of the '{@link #getInlinePeopleQuery() <em>Inline People Query</em>}' containment reference.
	 * @see #getInlinePeopleQuery()
	 */
	protected InlinePeopleQuery inlinePeopleQuery = null;

	/**
	 * The cached value of the '{@link #getPeopleResolutionService() <em>People Resolution Service</em>}' containment reference.
	 * @see #getPeopleResolutionService()
	 */
	protected PeopleResolutionService peopleResolutionService = null;

	protected DefaultBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the metaclass from the package singleton, and the feature IDs in the switches
		// below are derived against it.
		return WorkflowPackage.eINSTANCE.getDefaultBinding();
	}

	public InlinePeopleQuery getInlinePeopleQuery() {
		return inlinePeopleQuery;
	}

	/**
	 * Stores the new child without touching the child's side of the link, so the caller is
	 * responsible for container bookkeeping. setInlinePeopleQuery runs it as its last step, and
	 * eInverseRemove runs it with null when the child leaves. A SET notification for feature 1 is
	 * appended to msgs, or becomes the chain when msgs is null. The chain is returned
	 * undispatched.
	 */
	public NotificationChain basicSetInlinePeopleQuery(InlinePeopleQuery newInlinePeopleQuery, NotificationChain msgs) {
		InlinePeopleQuery oldInlinePeopleQuery = inlinePeopleQuery;
		inlinePeopleQuery = newInlinePeopleQuery;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldInlinePeopleQuery, newInlinePeopleQuery);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setInlinePeopleQuery(InlinePeopleQuery newInlinePeopleQuery) {
		// The comparison is by identity. Passing the instance already held skips all bookkeeping
		// but still sends a touch notification whose old and new values are equal.
		if (newInlinePeopleQuery != inlinePeopleQuery) {
			NotificationChain msgs = null;
			// The old child drops this container before the new one is attached. By EMF
			// convention, EOPPOSITE_FEATURE_BASE - 1 names feature 1 as seen from the child.
			if (inlinePeopleQuery != null)
				msgs = ((InternalEObject)inlinePeopleQuery).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newInlinePeopleQuery != null)
				msgs = ((InternalEObject)newInlinePeopleQuery).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetInlinePeopleQuery(newInlinePeopleQuery, msgs);
			// Dispatch waits until both ends and the field agree, so listeners see the finished
			// change.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newInlinePeopleQuery, newInlinePeopleQuery));
	}

	public PeopleResolutionService getPeopleResolutionService() {
		return peopleResolutionService;
	}

	/**
	 * Same pattern as basicSetInlinePeopleQuery, but for feature 2.
	 */
	public NotificationChain basicSetPeopleResolutionService(PeopleResolutionService newPeopleResolutionService, NotificationChain msgs) {
		PeopleResolutionService oldPeopleResolutionService = peopleResolutionService;
		peopleResolutionService = newPeopleResolutionService;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldPeopleResolutionService, newPeopleResolutionService);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPeopleResolutionService(PeopleResolutionService newPeopleResolutionService) {
		// Identity check as in setInlinePeopleQuery; the opposite ID EOPPOSITE_FEATURE_BASE - 2
		// stands for feature 2.
		if (newPeopleResolutionService != peopleResolutionService) {
			NotificationChain msgs = null;
			if (peopleResolutionService != null)
				msgs = ((InternalEObject)peopleResolutionService).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newPeopleResolutionService != null)
				msgs = ((InternalEObject)newPeopleResolutionService).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetPeopleResolutionService(newPeopleResolutionService, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newPeopleResolutionService, newPeopleResolutionService));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative featureID names one of this object's own features, so the matching child
		// field is only cleared with basicSet and null, without calling back into the child. A
		// negative ID refers to this object's link to its own container, which eBasicSetContainer
		// clears.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 1:
					return basicSetInlinePeopleQuery(null, msgs);
				case 2:
					return basicSetPeopleResolutionService(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// The resolve flag has no effect for IDs 1 and 2, because those getters return the fields
		// as stored.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getElementType();
			case 1:
				return getInlinePeopleQuery();
			case 2:
				return getPeopleResolutionService();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(newValue);
				return;
			case 1:
				// A value of the wrong type throws ClassCastException here, before any state
				// changes.
				setInlinePeopleQuery((InlinePeopleQuery)newValue);
				return;
			case 2:
				setPeopleResolutionService((PeopleResolutionService)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(ELEMENT_TYPE_EDEFAULT);
				return;
			case 1:
				// Unsetting a child goes through the public setter with null, so the old child is
				// detached and notified just as with eSet(null).
				setInlinePeopleQuery((InlinePeopleQuery)null);
				return;
			case 2:
				setPeopleResolutionService((PeopleResolutionService)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// The element type counts as set when it differs from its default. A null default
				// is handled by a null check so that equals is never called on null.
				return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
			case 1:
				return inlinePeopleQuery != null;
			case 2:
				return peopleResolutionService != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //DefaultBindingImpl

/*
 * Holds two single containment references: a parameter name mapping at feature 0 and a people
 * query at feature 1. Each public setter follows the EMF containment handshake: the old child is
 * told to drop this container, the new child to adopt it, then the basic setter updates the field,
 * and every notification is collected in one chain and dispatched once. When a child leaves
 * through another path, it calls back eInverseRemove, which nulls the field through the basic
 * setter only. The reflective methods dispatch IDs 0 and 1 to these accessors, and any other ID
 * goes to the dynamic handlers.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery;
import com.ibm.bpe.bpmn.ext.workflow.Mappings;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;
import com.ibm.task.pql.model.PeopleQuery;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class InlinePeopleQueryImpl extends EObjectImpl implements InlinePeopleQuery {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * The cached value of the '{@link #getParameterNameMapping() <em>Parameter Name Mapping</em>}' containment reference
	 * @see #getParameterNameMapping()
	 */
	protected Mappings parameterNameMapping = null;

	/**
	 * The cached value of the '{@link #getPeopleQuery() <em>People Query</em>}' containment reference
	 * @see #getPeopleQuery()
	 */
	protected PeopleQuery peopleQuery = null;

	protected InlinePeopleQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getInlinePeopleQuery();
	}

	public Mappings getParameterNameMapping() {
		return parameterNameMapping;
	}

	/**
	 * Only assigns the field and appends a SET notification to the chain, creating the chain if
	 * msgs is null; it never touches the child's container link, so callers outside the setter
	 * must do that handshake themselves.
	 */
	public NotificationChain basicSetParameterNameMapping(Mappings newParameterNameMapping, NotificationChain msgs) {
		Mappings oldParameterNameMapping = parameterNameMapping;
		parameterNameMapping = newParameterNameMapping;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldParameterNameMapping, newParameterNameMapping);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParameterNameMapping(Mappings newParameterNameMapping) {
		// Identity test: setting the same object again skips the container handshake and only
		// sends a SET notification whose old and new values are equal.
		if (newParameterNameMapping != parameterNameMapping) {
			NotificationChain msgs = null;
			// -1 is the opposite-feature id of the containment feature 0
			if (parameterNameMapping != null)
				msgs = ((InternalEObject)parameterNameMapping).eInverseRemove(this, -1, null, msgs);
			if (newParameterNameMapping != null)
				msgs = ((InternalEObject)newParameterNameMapping).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetParameterNameMapping(newParameterNameMapping, msgs);
			// Dispatching once after the field is updated means listeners see the old child
			// detached, the new one attached and the field changed together.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newParameterNameMapping, newParameterNameMapping));
	}

	public PeopleQuery getPeopleQuery() {
		return peopleQuery;
	}

	public NotificationChain basicSetPeopleQuery(PeopleQuery newPeopleQuery, NotificationChain msgs) {
		PeopleQuery oldPeopleQuery = peopleQuery;
		peopleQuery = newPeopleQuery;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldPeopleQuery, newPeopleQuery);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPeopleQuery(PeopleQuery newPeopleQuery) {
		if (newPeopleQuery != peopleQuery) {
			NotificationChain msgs = null;
			if (peopleQuery != null)
				msgs = ((InternalEObject)peopleQuery).eInverseRemove(this, -2, null, msgs);
			if (newPeopleQuery != null)
				msgs = ((InternalEObject)newPeopleQuery).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetPeopleQuery(newPeopleQuery, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newPeopleQuery, newPeopleQuery));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					// Uses the basic setter, not the public one, because the child is already
					// detaching itself; calling the public setter would send a second inverse
					// removal back to it.
					return basicSetParameterNameMapping(null, msgs);
				case 1:
					return basicSetPeopleQuery(null, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getParameterNameMapping();
			case 1:
				return getPeopleQuery();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setParameterNameMapping((Mappings)newValue);
				return;
			case 1:
				setPeopleQuery((PeopleQuery)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting goes through the public setter with null, so the current child is also
				// detached from this container.
				setParameterNameMapping((Mappings)null);
				return;
			case 1:
				setPeopleQuery((PeopleQuery)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Containment references count as set only when non-null.
				return parameterNameMapping != null;
			case 1:
				return peopleQuery != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //InlinePeopleQueryImpl

/*
 * Holds a model object with one contained QueryTableRefs child (feature 0) and a String condition
 * (feature 1). Typed setters change the fields and, when eNotificationRequired() is true, fire SET
 * notifications. The reflective eGet, eSet, eUnset and eIsSet methods map a feature ID to the
 * typed accessors and hand any other ID to the dynamic fallbacks. setQueryTableRefs and
 * eInverseRemove both go through basicSetQueryTableRefs, so the field and its notifications change
 * in one place.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.BpcManaged;
import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRefs;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Bpc Managed</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.BpcManagedImpl#getQueryTableRefs <em>Query Table Refs</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.BpcManagedImpl#getCondition <em>Condition</em>}</li>
 * </ul>
 * </p>
 */
public class BpcManagedImpl extends EObjectImpl implements BpcManaged {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems 2008, 2012.\n\n"; //$NON-NLS-1$

    /**
	 * The cached value of the '{@link #getQueryTableRefs() <em>Query Table Refs</em>}' containment reference.
	 * @see #getQueryTableRefs()
	 */
	protected QueryTableRefs queryTableRefs = null;

	/**
	 * The default value of the '{@link #getCondition() <em>Condition</em>}' attribute.
	 * @see #getCondition()
	 */
	protected static final String CONDITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' attribute.
	 * @see #getCondition()
	 */
	protected String condition = CONDITION_EDEFAULT;

	protected BpcManagedImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryTablePackage.eINSTANCE.getBpcManaged();
	}

	@Override
	public QueryTableRefs getQueryTableRefs() {
		return queryTableRefs;
	}

	/**
	 * Stores the new child without touching either child's container link. Its SET notification
	 * either starts the chain when msgs is null or is added to the existing one. The caller must
	 * dispatch the returned chain; eInverseRemove returns it to EMF instead.
	 */
	public NotificationChain basicSetQueryTableRefs(QueryTableRefs newQueryTableRefs, NotificationChain msgs) {
		QueryTableRefs oldQueryTableRefs = queryTableRefs;
		queryTableRefs = newQueryTableRefs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldQueryTableRefs, newQueryTableRefs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQueryTableRefs(QueryTableRefs newQueryTableRefs) {
		// A new child goes through the full detach, attach and notify sequence. Passing the
		// current child again changes nothing, but still sends a SET notification whose old and
		// new values are equal.
		if (newQueryTableRefs != queryTableRefs) {
			NotificationChain msgs = null;
			// The old child is detached first, so it stops naming this object as its container
			// before the new child is attached.
			if (queryTableRefs != null)
				msgs = ((InternalEObject)queryTableRefs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newQueryTableRefs != null)
				msgs = ((InternalEObject)newQueryTableRefs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetQueryTableRefs(newQueryTableRefs, msgs);
			// Dispatches once, after both children and the field are updated, so listeners never
			// see a half-changed state. msgs stays null when no notification was required.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newQueryTableRefs, newQueryTableRefs));
	}

	@Override
	public String getCondition() {
		return condition;
	}

	@Override
	public void setCondition(String newCondition) {
		String oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCondition, condition));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// Non-negative IDs are this object's own features; case 0 clears the child slot when the
		// child is removed from the other side.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return basicSetQueryTableRefs(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// Negative IDs refer to this object's own container link, which is cleared here.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getQueryTableRefs();
			case 1:
				return getCondition();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setQueryTableRefs((QueryTableRefs)newValue);
				return;
			case 1:
				setCondition((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Goes through setQueryTableRefs rather than assigning null, so the old child is
				// also detached.
				setQueryTableRefs((QueryTableRefs)null);
				return;
			case 1:
				setCondition(CONDITION_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return queryTableRefs != null;
			case 1:
				// The default is null, so any non-null condition counts as set, even an empty
				// string.
				return CONDITION_EDEFAULT == null ? condition != null : !CONDITION_EDEFAULT.equals(condition);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without its condition.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (condition: ");
		result.append(condition);
		result.append(')');
		return result.toString();
	}

} //BpcManagedImpl

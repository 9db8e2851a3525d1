/*
 * Stores a data association's sources, target, transformation and assignments in fields and
 * exposes them through typed accessors and through the reflective eGet, eSet, eUnset and eIsSet
 * switches. Sources and target are plain references, so the target may hold a proxy that
 * getTargetRef resolves on first access. Transformation and assignments are contained: changing
 * them also updates the child's container through inverse add and remove, and eInverseRemove
 * clears them when a child is detached elsewhere. Feature IDs this class does not handle are
 * passed to the base element.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Assignment;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataAssociation;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A data association: the base element features 0 to 4, then sourceRef (5), targetRef (6),
 * transformation (7) and assignment (8). Data input and output associations add nothing.
 */
public class DataAssociationImpl extends BaseElementImpl implements DataAssociation {

	/**
	 * Created lazily by getSourceRef; a null list and an empty one both count as unset in eIsSet.
	 */
	protected EList sourceRef = null;
	protected BaseElement targetRef = null;
	protected FormalExpression transformation = null;
	protected EList assignment = null;

	protected DataAssociationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getDataAssociation();
	}

	/**
	 * Lazily creates a resolving list bound to feature 5, so changes made through it notify this
	 * object and proxies in it are resolved when read.
	 */
	public EList getSourceRef() {
		if (sourceRef == null)
			sourceRef = new EObjectResolvingEList(BaseElement.class, this, 5);
		return sourceRef;
	}

	public BaseElement getTargetRef() {
		// Resolves a proxy target in place: if resolution yields a different object, the field is
		// overwritten and a RESOLVE notification with old and new value is sent, so later calls
		// skip resolution.
		if (targetRef != null && targetRef.eIsProxy()) {
			InternalEObject oldTargetRef = (InternalEObject)targetRef;
			targetRef = (BaseElement)eResolveProxy(oldTargetRef);
			if (targetRef != oldTargetRef && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldTargetRef, targetRef));
		}
		return targetRef;
	}

	/**
	 * Returns the raw field without resolving; eGet uses it when resolve is false.
	 */
	public BaseElement basicGetTargetRef() {
		return targetRef;
	}

	/**
	 * Plain reference: no inverse update, just assign and send SET, even when the value is
	 * unchanged.
	 */
	public void setTargetRef(BaseElement newTargetRef) {
		BaseElement oldTargetRef = targetRef;
		targetRef = newTargetRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldTargetRef, targetRef));
	}

	public FormalExpression getTransformation() {
		return transformation;
	}

	/**
	 * Assigns the field and queues a SET notification, starting a new chain when msgs is null; it
	 * does not touch the child's container, so callers handle the inverse side and dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetTransformation(FormalExpression newTransformation, NotificationChain msgs) {
		FormalExpression oldTransformation = transformation;
		transformation = newTransformation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldTransformation, newTransformation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * On a change it detaches the old child and attaches the new one with the opposite ID
	 * EOPPOSITE_FEATURE_BASE - 7, then sets the field, collecting all notifications in one chain
	 * dispatched at the end. Passing the current object only emits a SET whose old and new values
	 * are equal.
	 */
	public void setTransformation(FormalExpression newTransformation) {
		if (newTransformation != transformation) {
			NotificationChain msgs = null;
			if (transformation != null)
				msgs = ((InternalEObject)transformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newTransformation != null)
				msgs = ((InternalEObject)newTransformation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetTransformation(newTransformation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newTransformation, newTransformation));
	}

	/**
	 * Lazily creates a containment list for feature 8; an assignment added here gets this object
	 * as its container.
	 */
	public EList getAssignment() {
		if (assignment == null)
			assignment = new EObjectContainmentEList(Assignment.class, this, 8);
		return assignment;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative ID concerns the container link, which the base element handles; features 7
		// and 8 drop the detached child locally without another inverse call.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 7:
					return basicSetTransformation(null, msgs);
				case 8:
					return ((InternalEList)getAssignment()).basicRemove(otherEnd, msgs);
			}
		}
		return super.eInverseRemove(otherEnd, featureID, baseClass, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 5:
				return getSourceRef();
			case 6:
				// Only this single reference honours the resolve flag; the lists are returned as
				// the live fields, not copies.
				if (resolve) return getTargetRef();
				return basicGetTargetRef();
			case 7:
				return getTransformation();
			case 8:
				return getAssignment();
		}
		return super.eGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			// List features are replaced wholesale: cleared, then refilled from newValue, which
			// must be a Collection or the cast fails.
			case 5:
				getSourceRef().clear();
				getSourceRef().addAll((Collection)newValue);
				return;
			case 6:
				setTargetRef((BaseElement)newValue);
				return;
			case 7:
				setTransformation((FormalExpression)newValue);
				return;
			case 8:
				getAssignment().clear();
				getAssignment().addAll((Collection)newValue);
				return;
		}
		super.eSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 5:
				getSourceRef().clear();
				return;
			case 6:
				setTargetRef((BaseElement)null);
				return;
			case 7:
				setTransformation((FormalExpression)null);
				return;
			case 8:
				getAssignment().clear();
				return;
		}
		super.eUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 5:
				// An allocated but empty list counts as unset.
				return sourceRef != null && !sourceRef.isEmpty();
			case 6:
				return targetRef != null;
			case 7:
				return transformation != null;
			case 8:
				return assignment != null && !assignment.isEmpty();
		}
		return super.eIsSet(eFeature);
	}
}

/*
 * Holds a resource role's own state: a name, a reference to a Resource, a contained list of
 * parameter bindings and one contained assignment expression. It exposes that state through typed
 * accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet, which switch on derived
 * feature IDs 5 to 8 and pass other IDs to BaseElementImpl. Each setter raises a notification only
 * when eNotificationRequired says someone listens. Containment is kept two-sided: setting the
 * expression also moves the child's container link, and eInverseRemove lets a departing child
 * clear its slot here.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Resource;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;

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

/**
 * A resource role (performer, human performer, potential owner): the base element features 0 to 4,
 * then name (5, feature 0 of ElementWithName), resourceRef (6), resourceParameterBinding (7) and
 * resourceAssignmentExpression (8).
 */
public class ResourceRoleImpl extends BaseElementImpl implements ResourceRole {

	/**
	 * Null default: an unset name is null, which is what eUnset restores and what eIsSet compares
	 * against.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	/**
	 * Non-containment reference that may hold an unresolved proxy until getResourceRef resolves
	 * it; basicGetResourceRef and eIsSet read it without resolving.
	 */
	protected Resource resourceRef = null;
	/**
	 * Created on the first call of getResourceParameterBinding, so null and empty both mean no
	 * bindings; code in this class goes through the getter rather than the field.
	 */
	protected EList resourceParameterBinding = null;
	protected ResourceAssignmentExpression resourceAssignmentExpression = null;

	protected ResourceRoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getResourceRole();
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	/**
	 * Resolves a proxy lazily and stores the result, so resolution is done once; a RESOLVE
	 * notification goes out only when resolution produced a different object, and if it cannot
	 * resolve, the proxy itself is kept and returned.
	 */
	public Resource getResourceRef() {
		if (resourceRef != null && resourceRef.eIsProxy()) {
			InternalEObject oldResourceRef = (InternalEObject)resourceRef;
			resourceRef = (Resource)eResolveProxy(oldResourceRef);
			if (resourceRef != oldResourceRef && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldResourceRef, resourceRef));
		}
		return resourceRef;
	}

	public Resource basicGetResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(Resource newResourceRef) {
		Resource oldResourceRef = resourceRef;
		resourceRef = newResourceRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldResourceRef, resourceRef));
	}

	/**
	 * Containment list with feature ID 7: adding a binding makes this role its container and takes
	 * it out of any previous container.
	 */
	public EList getResourceParameterBinding() {
		if (resourceParameterBinding == null)
			resourceParameterBinding = new EObjectContainmentEList(ResourceParameterBinding.class, this, 7);
		return resourceParameterBinding;
	}

	public ResourceAssignmentExpression getResourceAssignmentExpression() {
		return resourceAssignmentExpression;
	}

	/**
	 * Only swaps the field and appends a SET notification to msgs, without touching the child's
	 * container link; the setter and eInverseRemove use it after handling that side, and the
	 * caller dispatches the returned chain.
	 */
	public NotificationChain basicSetResourceAssignmentExpression(ResourceAssignmentExpression newExpression, NotificationChain msgs) {
		ResourceAssignmentExpression oldExpression = resourceAssignmentExpression;
		resourceAssignmentExpression = newExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldExpression, newExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old child, attaches the new one with container feature EOPPOSITE_FEATURE_BASE -
	 * 8, stores it, then dispatches every collected notification at once, so both ends agree
	 * before listeners run. Passing the current object again changes nothing but still sends a SET
	 * whose old and new values are the same.
	 */
	public void setResourceAssignmentExpression(ResourceAssignmentExpression newExpression) {
		if (newExpression != resourceAssignmentExpression) {
			NotificationChain msgs = null;
			if (resourceAssignmentExpression != null)
				msgs = ((InternalEObject)resourceAssignmentExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newExpression != null)
				msgs = ((InternalEObject)newExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetResourceAssignmentExpression(newExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newExpression, newExpression));
	}

	/**
	 * Called when a contained binding or the expression leaves this role from the child's side;
	 * IDs 7 and 8 drop it here without calling back into the child, while negative IDs and base
	 * features go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 7:
					return ((InternalEList)getResourceParameterBinding()).basicRemove(otherEnd, msgs);
				case 8:
					return basicSetResourceAssignmentExpression(null, msgs);
			}
		}
		return super.eInverseRemove(otherEnd, featureID, baseClass, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 5:
				return getName();
			case 6:
				// With resolve false, a reflective caller reads the stored reference without
				// triggering proxy loading.
				if (resolve) return getResourceRef();
				return basicGetResourceRef();
			case 7:
				return getResourceParameterBinding();
			case 8:
				return getResourceAssignmentExpression();
		}
		return super.eGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 5:
				setName((String)newValue);
				return;
			case 6:
				setResourceRef((Resource)newValue);
				return;
			case 7:
				// Clearing before addAll means a reflective set replaces the old bindings instead
				// of appending to them.
				getResourceParameterBinding().clear();
				getResourceParameterBinding().addAll((Collection)newValue);
				return;
			case 8:
				setResourceAssignmentExpression((ResourceAssignmentExpression)newValue);
				return;
		}
		super.eSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 5:
				setName(NAME_EDEFAULT);
				return;
			case 6:
				setResourceRef((Resource)null);
				return;
			case 7:
				getResourceParameterBinding().clear();
				return;
			case 8:
				setResourceAssignmentExpression((ResourceAssignmentExpression)null);
				return;
		}
		super.eUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 5:
				// As NAME_EDEFAULT is null, this comes down to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6:
				return resourceRef != null;
			case 7:
				// An empty list counts as unset, whether it was never created or was cleared.
				return resourceParameterBinding != null && !resourceParameterBinding.isEmpty();
			case 8:
				return resourceAssignmentExpression != null;
		}
		return super.eIsSet(eFeature);
	}

	/**
	 * Maps this class's ID 5 to feature 0 of ElementWithName and every other ID to -1 for that
	 * interface; other interfaces go to the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			return derivedFeatureID == 5 ? 0 : -1;
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The inverse direction: ElementWithName feature 0 becomes 5, so for example eGet reached
	 * through ElementWithName's name feature switches on case 5 and calls getName.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			return baseFeatureID == 0 ? 5 : -1;
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}
}

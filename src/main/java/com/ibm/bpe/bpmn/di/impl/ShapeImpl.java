/*
 * Keeps a shape's single contained Bounds as feature 3 on top of what NodeImpl holds, and maps
 * EMF's reflective get, set, unset and is-set calls for that id to the typed accessors, passing
 * every other feature id up to NodeImpl. setBounds detaches the old bounds and attaches the new
 * one before storing it, and collects the resulting notifications in one chain that is dispatched
 * at the end.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.dc.Bounds;
import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.Shape;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Abstract shape node holding a single contained Bounds under feature id 3.
 */
public abstract class ShapeImpl extends NodeImpl implements Shape {
	/**
	 * Null means no bounds; eIsSet reports feature 3 as set exactly when this is non-null.
	 */
	protected Bounds bounds = null;

	protected ShapeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DiPackage.eINSTANCE.getShape();
	}

	public Bounds getBounds() {
		return bounds;
	}

	/**
	 * Stores the value but leaves the containment link on both bounds objects to the caller, who
	 * must also dispatch the returned chain; the SET notification is appended to msgs, or becomes
	 * the chain when msgs is null.
	 */
	public NotificationChain basicSetBounds(Bounds newBounds, NotificationChain msgs) {
		Bounds oldBounds = bounds;
		bounds = newBounds;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldBounds, newBounds);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBounds(Bounds newBounds) {
		// Passing the same instance again skips the containment work, but when listeners exist it
		// still emits a SET whose old and new values are equal.
		if (newBounds != bounds) {
			NotificationChain msgs = null;
			// Both inverse calls pass EOPPOSITE_FEATURE_BASE - 3, which with EMF's base of -1 is
			// -4, the encoding of containment feature 3 with no opposite on the bounds side; the
			// old bounds is released before the new one is attached.
			if (bounds != null)
				msgs = ((InternalEObject)bounds).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newBounds != null)
				msgs = ((InternalEObject)newBounds).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetBounds(newBounds, msgs);
			// Listeners are notified only after release, attach and field update are all done.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newBounds, newBounds));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative id is mapped to this class's numbering; for 3 the field is cleared
		// through basicSetBounds and the chain is returned for the caller to dispatch.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 3:
					return basicSetBounds(null, msgs);
			}
		}
		return super.eInverseRemove(otherEnd, featureID, baseClass, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 3:
				return getBounds();
		}
		return super.eGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 3:
				setBounds((Bounds)newValue);
				return;
		}
		super.eSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 3:
				setBounds((Bounds)null);
				return;
		}
		super.eUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 3:
				return bounds != null;
		}
		return super.eIsSet(eFeature);
	}

} //ShapeImpl

/*
 * Names a key column by holding a non-owned reference to a Column object, which may be an
 * unresolved proxy. getName resolves that proxy lazily and sends a RESOLVE notification when the
 * object changes. setName sends a SET notification, and the reflective calls map feature ID 0 onto
 * these accessors.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.KeyColumn;
import com.ibm.bpe.query.model.QueryTablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Key Column</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.KeyColumnImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 */
public class KeyColumnImpl extends EObjectImpl implements KeyColumn {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

    /**
	 * The cached value of the '{@link #getName() <em>Name</em>}' reference.
	 * @see #getName()
	 */
	protected Column name = null;

	protected KeyColumnImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryTablePackage.eINSTANCE.getKeyColumn();
	}

	/**
	 * A proxy is resolved and written back into the field, so later calls skip the resolution
	 * step.
	 */
	public Column getName() {
		if (name != null && name.eIsProxy()) {
			Column oldName = name;
			name = (Column)eResolveProxy((InternalEObject)name);
			// Notifies only when resolution returned a different object and a listener exists.
			if (name != oldName) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldName, name));
			}
		}
		return name;
	}

	/**
	 * Gives the stored reference without resolving it. eGet uses it when resolve is false.
	 */
	public Column basicGetName() {
		return name;
	}

	/**
	 * The Column is only referenced, not owned, so its container stays unchanged. The notification
	 * fires even when the value is the same.
	 */
	public void setName(Column newName) {
		Column oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				if (resolve) return getName();
				return basicGetName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setName((Column)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unset means a null reference, sent as a SET notification with the new value
				// null.
				setName((Column)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Set means non-null. The check looks at the field, so it does not resolve a
				// proxy.
				return name != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //KeyColumnImpl

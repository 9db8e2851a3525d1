/*
 * Model object for a security identity: an implementation qualifier that adds one privilege string
 * to the inherited description and implementation features. eGet, eSet, eUnset and eIsSet map
 * feature IDs 0 to 2 to description, implementation and privilege, and send any other ID to the
 * dynamic-feature methods. setPrivilege notifies listeners using the same ID 2.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.SecurityIdentity;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>Security Identity</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.SecurityIdentityImpl#getPrivilege <em>Privilege</em>}</li>
 * </ul>
 * </p>
 */
public class SecurityIdentityImpl extends ImplementationQualifierImpl implements SecurityIdentity {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

/**
	 * The default value of the '{@link #getPrivilege() <em>Privilege</em>}' attribute.
	 * @see #getPrivilege()
	 */
	protected static final String PRIVILEGE_EDEFAULT = null;

/**
	 * The cached value of the '{@link #getPrivilege() <em>Privilege</em>}' attribute.
	 * @see #getPrivilege()
	 */
	protected String privilege = PRIVILEGE_EDEFAULT;

/**
	 * Cached class object of the Implementation interface.
	 */
	static Class implementationClass;

	/**
	 * The constructor is protected, so instances come from SCDLFactoryImpl.createSecurityIdentity
	 * in this package or from subclasses.
	 */
	protected SecurityIdentityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getSecurityIdentity();
	}

	public String getPrivilege() {
		return privilege;
	}

	public void setPrivilege(String newPrivilege) {
		String oldPrivilege = privilege;
		privilege = newPrivilege;
		// The field is updated before notifying. Listeners then receive a SET notification with
		// feature ID 2 and the old and new values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPrivilege, privilege));
	}

	/**
	 * Detaches this object from its container. Container feature ID 1 means an Implementation
	 * holds it, so that Implementation is asked to drop its side through its feature 2. Other
	 * non-negative IDs go to the dynamic handler. A negative ID is turned into the container's
	 * feature as EOPPOSITE_FEATURE_BASE minus the ID.
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 1: {
					Class c = implementationClass;
					if (c == null) {
						try {
							// The Implementation interface class is loaded once and cached in the
							// static field. A lookup failure is rethrown as NoClassDefFoundError.
							c = Class.forName("com.ibm.wsspi.sca.scdl.Implementation");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						implementationClass = c;
					}
					return eContainer.eInverseRemove(this, 2, c, msgs);
				}
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDescription();
			case 1:
				return getImplementation();
			case 2:
				return getPrivilege();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				setImplementation((Implementation)newValue);
				return;
			case 2:
				setPrivilege((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				setImplementation((Implementation)null);
				return;
			case 2:
				setPrivilege(PRIVILEGE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				return getImplementation() != null;
			case 2:
				// PRIVILEGE_EDEFAULT is null, so privilege counts as set exactly when it is
				// non-null.
				return PRIVILEGE_EDEFAULT == null ? privilege != null : !PRIVILEGE_EDEFAULT.equals(privilege);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Proxies print only the inherited form. Otherwise the privilege is appended: a value p gives
	 * "... (privilege: p)", and null prints as null.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (privilege: ");
		result.append(privilege);
		result.append(')');
		return result.toString();
	}

} //SecurityIdentityImpl

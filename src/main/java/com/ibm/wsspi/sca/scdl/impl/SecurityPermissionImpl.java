package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.SecurityPermission;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Security Permission</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.SecurityPermissionImpl#getRole <em>Role</em>}</li>
 * </ul>
 * </p>
 *
 */
public class SecurityPermissionImpl extends InterfaceQualifierImpl implements SecurityPermission {
	/**
	 * The cached copyright string.
	 */
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	/**
	 * The default value of the '{@link #getRole() <em>Role</em>}' attribute.
  * <!-- begin-user-doc -->
  * <!-- end-user-doc -->
  * @see #getRole()
  * @generated
  * @ordered
  */
	protected static final String ROLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRole() <em>Role</em>}' attribute.
  * <!-- begin-user-doc -->
  * <!-- end-user-doc -->
  * @see #getRole()
  * @generated
  * @ordered
  */
	protected String role = ROLE_EDEFAULT;

	protected SecurityPermissionImpl() {
		super();
	}

	/**
	 * Returns the {@link EClass} corresponding to this implementation.
	 * 
	 * @see #eClass()
	 */
	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getSecurityPermission();
	}

	/**
	 * Returns the value of the '<em><b>Role</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Role</em>' attribute.
	 * @see #setRole(String)
	 * @generated
	 */
	public String getRole() {
		return role;
	}

	/**
	 * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.SecurityPermission#getRole <em>Role</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newRole the new value of the '<em>Role</em>' attribute.
	 * @see #getRole()
	 * @generated
	 */
	public void setRole(String newRole) {
		String oldRole = role;
		role = newRole;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 4, oldRole, role));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
			case 1:
				return eContainer.eInverseRemove(this, 2, Port.class, msgs);
			case 2:
				return eContainer.eInverseRemove(this, 4, Interface.class, msgs);
			case 3:
				return eContainer.eInverseRemove(this, 4, Operation.class, msgs);
			default:
				return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDescription();
			case 1:
				return getPort();
			case 2:
				return getInterface();
			case 3:
				return getOperation();
			case 4:
				return getRole();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				setPort((Port)newValue);
				return;
			case 2:
				setInterface((Interface)newValue);
				return;
			case 3:
				setOperation((Operation)newValue);
				return;
			case 4:
				setRole((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				setPort((Port)null);
				return;
			case 2:
				setInterface((Interface)null);
				return;
			case 3:
				setOperation((Operation)null);
				return;
			case 4:
				setRole(ROLE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				return getPort() != null;
			case 2:
				return getInterface() != null;
			case 3:
				return getOperation() != null;
			case 4:
				return ROLE_EDEFAULT == null ? role != null : !ROLE_EDEFAULT.equals(role);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (role: ");
		result.append(role);
		result.append(')');
		return result.toString();
	}

} //SecurityPermissionImpl

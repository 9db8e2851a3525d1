package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.Service;
import com.ibm.wsspi.sca.scdl.ServiceSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Service</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.ServiceImpl#getServiceSet <em>Service Set</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ServiceImpl extends PortImpl implements Service {
	/**
	 * The cached copyright string.
	 */
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	protected ServiceImpl() {
		super();
	}

	/**
	 * Returns the {@link EClass} corresponding to this implementation.
	 * 
	 * @see #eClass()
	 */
	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getService();
	}

	/**
	 * getServiceSet
	 * @see com.ibm.wsspi.sca.scdl.Service#getServiceSet()
	 */
	public ServiceSet getServiceSet() {
		if (eContainerFeatureID != 4) return null;
		return (ServiceSet)eContainer;
	}

	/**
	 * setServiceSet
	 * @see com.ibm.wsspi.sca.scdl.Service#setServiceSet(com.ibm.wsspi.sca.scdl.ServiceSet)
	 */
	public void setServiceSet(ServiceSet newServiceSet) {
		if (newServiceSet != eContainer || (eContainerFeatureID != 4 && null != newServiceSet)) {
			if (EcoreUtil.isAncestor(this, newServiceSet))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newServiceSet != null)
				msgs = ((InternalEObject)newServiceSet).eInverseAdd(this, 0, ServiceSet.class, msgs);
			msgs = eBasicSetContainer((InternalEObject)newServiceSet, 4, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newServiceSet, newServiceSet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 4, msgs);
				case 3:
					return ((InternalEList)getInterfaces()).basicAdd(otherEnd, msgs);
			}
			return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
		}
		else {
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return eBasicSetContainer(otherEnd, featureID, msgs);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4:
					return eBasicSetContainer(null, 4, msgs);
				case 1:
					return ((InternalEList)getInterfaceQualifierGroup()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getInterfaceQualifiers()).basicRemove(otherEnd, msgs);
				case 3:
					return ((InternalEList)getInterfaces()).basicRemove(otherEnd, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		else {
			return eBasicSetContainer(null, featureID, msgs);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 4:
					return eContainer.eInverseRemove(this, 0, ServiceSet.class, msgs);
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
				return getName();
			case 1:
				return getInterfaceQualifierGroup();
			case 2:
				return getInterfaceQualifiers();
			case 3:
				return getInterfaces();
			case 4:
				return getServiceSet();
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
				setName((String)newValue);
				return;
			case 1:
				getInterfaceQualifierGroup().clear();
				getInterfaceQualifierGroup().addAll((Collection)newValue);
				return;
			case 2:
				getInterfaceQualifiers().clear();
				getInterfaceQualifiers().addAll((Collection)newValue);
				return;
			case 3:
				getInterfaces().clear();
				getInterfaces().addAll((Collection)newValue);
				return;
			case 4:
				setServiceSet((ServiceSet)newValue);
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
				setName(NAME_EDEFAULT);
				return;
			case 1:
				getInterfaceQualifierGroup().clear();
				return;
			case 2:
				getInterfaceQualifiers().clear();
				return;
			case 3:
				getInterfaces().clear();
				return;
			case 4:
				setServiceSet((ServiceSet)null);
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
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return interfaceQualifierGroup != null && !interfaceQualifierGroup.isEmpty();
			case 2:
				return !getInterfaceQualifiers().isEmpty();
			case 3:
				return interfaces != null && !interfaces.isEmpty();
			case 4:
				return getServiceSet() != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //ServiceImpl

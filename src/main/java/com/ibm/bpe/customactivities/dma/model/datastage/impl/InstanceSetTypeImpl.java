package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.InstanceSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.InstanceType;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Instance Set Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.InstanceSetTypeImpl#getInstance <em>Instance</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InstanceSetTypeImpl extends EObjectImpl implements InstanceSetType {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";//$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getInstance() <em>Instance</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstance()
	 * @ordered
	 */
	protected EList instance = null;

	protected InstanceSetTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DsreportPackage.eINSTANCE.getInstanceSetType();
	}

	public EList getInstance() {
		if (instance == null) {
			instance = new EObjectContainmentEList(InstanceType.class, this, DsreportPackage.INSTANCE_SET_TYPE__INSTANCE);
		}
		return instance;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case DsreportPackage.INSTANCE_SET_TYPE__INSTANCE:
					return ((InternalEList)getInstance()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case DsreportPackage.INSTANCE_SET_TYPE__INSTANCE:
				return getInstance();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case DsreportPackage.INSTANCE_SET_TYPE__INSTANCE:
				getInstance().clear();
				getInstance().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case DsreportPackage.INSTANCE_SET_TYPE__INSTANCE:
				getInstance().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case DsreportPackage.INSTANCE_SET_TYPE__INSTANCE:
				return instance != null && !instance.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //InstanceSetTypeImpl

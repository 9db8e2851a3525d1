package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.TypedElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Method</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.MethodImpl#getParameters
 * <em>Parameters</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MethodImpl extends TypedElementImpl implements Method {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private static final String copyright = "Licensed Material - Property of Acme  " //$NON-NLS-1$
		+ "5724-I66, 5724-L01 "  //$NON-NLS-1$
		+ "(C) Copyright Acme Company 2005, 2007" //$NON-NLS-1$
		+ " - All Rights Reserved. Note to U.S. Government Users "
		+ "Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Co."
				.intern(); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}'
	 * containment reference list.
	 * <!-- end-user-doc -->
	 * @see #getParameters()
	 * @generated
	 * @ordered
	 */
	protected EList parameters = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MethodImpl() {
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getMethod();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isAccessor () {
		if(getParameters().size() == 0 && (getName().startsWith("get") || getName().startsWith("is"))) //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetter () {
		if(getParameters().size() == 1 && getName().startsWith("set"))//$NON-NLS-1$
			return true;			
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getReferencedFieldName () {
		if(!isAccessor() && !isSetter()){
			return null;
		} else  { 
			int index = 3;
			if(getName().startsWith("is"))
				index = 2;
			if(getName().length() <= index + 1) 
				return getName().substring(index).toLowerCase();
			return Character.toLowerCase(getName().charAt(index)) + getName().substring(index + 1);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getParameters () {
		if (parameters == null) {
			parameters = new EObjectContainmentEList(TypedElement.class, this,
					CBModelPackage.METHOD__PARAMETERS);
		}
		return parameters;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove (InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case CBModelPackage.METHOD__PARAMETERS:
				return ((InternalEList) getParameters()).basicRemove(otherEnd,
						msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet (EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case CBModelPackage.METHOD__NAME:
			return getName();
		case CBModelPackage.METHOD__DESCRIPTION:
			return getDescription();
		case CBModelPackage.METHOD__TYPE:
			if (resolve) return getType();
			return basicGetType();
		case CBModelPackage.METHOD__PARAMETERS:
			return getParameters();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet (EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case CBModelPackage.METHOD__NAME:
			setName((String) newValue);
			return;
		case CBModelPackage.METHOD__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case CBModelPackage.METHOD__TYPE:
			setType((Type) newValue);
			return;
		case CBModelPackage.METHOD__PARAMETERS:
			getParameters().clear();
			getParameters().addAll((Collection) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset (EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case CBModelPackage.METHOD__NAME:
			setName(NAME_EDEFAULT);
			return;
		case CBModelPackage.METHOD__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case CBModelPackage.METHOD__TYPE:
			setType((Type) null);
			return;
		case CBModelPackage.METHOD__PARAMETERS:
			getParameters().clear();
			return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet (EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case CBModelPackage.METHOD__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case CBModelPackage.METHOD__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case CBModelPackage.METHOD__TYPE:
			return type != null;
		case CBModelPackage.METHOD__PARAMETERS:
			return parameters != null && !parameters.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}
} //MethodImpl

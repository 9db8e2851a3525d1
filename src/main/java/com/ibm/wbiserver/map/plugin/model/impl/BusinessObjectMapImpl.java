package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '
 * <em><b>Business Object Map</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getImport
 * <em>Import</em>}</li>
 * <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getInputBusinessObjectVariable
 * <em>Input Business Object Variable</em>}</li>
 * <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getOutputBusinessObjectVariable
 * <em>Output Business Object Variable</em>}</li>
 * <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getTempVariable
 * <em>Temp Variable</em>}</li>
 * <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getPropertyMap
 * <em>Property Map</em>}</li>
 * <li>{@link com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl#getTargetNamespace
 * <em>Target Namespace</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class BusinessObjectMapImpl extends EObjectImpl implements
		BusinessObjectMap {
	/**
	 * @generated
	 */
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getImport() <em>Import</em>}'
	 * attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getImport()
	 * @generated
	 * @ordered
	 */
	protected EList import_ = null;

	/**
	 * The cached value of the '{@link #getInputBusinessObjectVariable() <em>Input Business Object Variable</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInputBusinessObjectVariable()
	 * @generated
	 * @ordered
	 */
	protected EList inputBusinessObjectVariable = null;

	/**
	 * The cached value of the '{@link #getOutputBusinessObjectVariable() <em>Output Business Object Variable</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOutputBusinessObjectVariable()
	 * @generated
	 * @ordered
	 */
	protected EList outputBusinessObjectVariable = null;

	/**
	 * The cached value of the '{@link #getTempVariable() <em>Temp Variable</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTempVariable()
	 * @generated
	 * @ordered
	 */
	protected EList tempVariable = null;

	/**
	 * The cached value of the '{@link #getPropertyMap() <em>Property Map</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPropertyMap()
	 * @generated
	 * @ordered
	 */
	protected EList propertyMap = null;

	/**
	 * The default value of the '{@link #getTargetNamespace() <em>Target Namespace</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTargetNamespace()
	 * @generated
	 * @ordered
	 */
	protected static final String TARGET_NAMESPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetNamespace() <em>Target Namespace</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTargetNamespace()
	 * @generated
	 * @ordered
	 */
	protected String targetNamespace = TARGET_NAMESPACE_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected BusinessObjectMapImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getBusinessObjectMap();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldName, name));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getImport() {
		if (import_ == null) {
			import_ = new EDataTypeEList(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
					this, 1);
		}
		return import_;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getInputBusinessObjectVariable() {
		if (inputBusinessObjectVariable == null) {
			inputBusinessObjectVariable = new EObjectContainmentEList(
					externalBusinessObjectReferenceClass == null ? (externalBusinessObjectReferenceClass = loadClass("com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference"))
							: externalBusinessObjectReferenceClass, this,
					2);
		}
		return inputBusinessObjectVariable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getOutputBusinessObjectVariable() {
		if (outputBusinessObjectVariable == null) {
			outputBusinessObjectVariable = new EObjectContainmentEList(
					externalBusinessObjectReferenceClass == null ? (externalBusinessObjectReferenceClass = loadClass("com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference"))
							: externalBusinessObjectReferenceClass, this,
					3);
		}
		return outputBusinessObjectVariable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getTempVariable() {
		if (tempVariable == null) {
			tempVariable = new EObjectContainmentEList(
					tempVariableReferenceClass == null ? (tempVariableReferenceClass = loadClass("com.ibm.wbiserver.map.plugin.model.TempVariableReference"))
							: tempVariableReferenceClass, this,
					4);
		}
		return tempVariable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getPropertyMap() {
		if (propertyMap == null) {
			propertyMap = new EObjectContainmentEList(
					propertyMapClass == null ? (propertyMapClass = loadClass("com.ibm.wbiserver.map.plugin.model.PropertyMap"))
							: propertyMapClass, this,
					5);
		}
		return propertyMap;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getTargetNamespace() {
		return targetNamespace;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setTargetNamespace(String newTargetNamespace) {
		String oldTargetNamespace = targetNamespace;
		targetNamespace = newTargetNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					oldTargetNamespace, targetNamespace));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 2:
				return ((InternalEList) getInputBusinessObjectVariable())
						.basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList) getOutputBusinessObjectVariable())
						.basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList) getTempVariable()).basicRemove(
						otherEnd, msgs);
			case 5:
				return ((InternalEList) getPropertyMap()).basicRemove(otherEnd,
						msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getName();
		case 1:
			return getImport();
		case 2:
			return getInputBusinessObjectVariable();
		case 3:
			return getOutputBusinessObjectVariable();
		case 4:
			return getTempVariable();
		case 5:
			return getPropertyMap();
		case 6:
			return getTargetNamespace();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setName((String) newValue);
			return;
		case 1:
			getImport().clear();
			getImport().addAll((Collection) newValue);
			return;
		case 2:
			getInputBusinessObjectVariable().clear();
			getInputBusinessObjectVariable().addAll((Collection) newValue);
			return;
		case 3:
			getOutputBusinessObjectVariable().clear();
			getOutputBusinessObjectVariable().addAll((Collection) newValue);
			return;
		case 4:
			getTempVariable().clear();
			getTempVariable().addAll((Collection) newValue);
			return;
		case 5:
			getPropertyMap().clear();
			getPropertyMap().addAll((Collection) newValue);
			return;
		case 6:
			setTargetNamespace((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setName(NAME_EDEFAULT);
			return;
		case 1:
			getImport().clear();
			return;
		case 2:
			getInputBusinessObjectVariable().clear();
			return;
		case 3:
			getOutputBusinessObjectVariable().clear();
			return;
		case 4:
			getTempVariable().clear();
			return;
		case 5:
			getPropertyMap().clear();
			return;
		case 6:
			setTargetNamespace(TARGET_NAMESPACE_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 1:
			return import_ != null && !import_.isEmpty();
		case 2:
			return inputBusinessObjectVariable != null
					&& !inputBusinessObjectVariable.isEmpty();
		case 3:
			return outputBusinessObjectVariable != null
					&& !outputBusinessObjectVariable.isEmpty();
		case 4:
			return tempVariable != null && !tempVariable.isEmpty();
		case 5:
			return propertyMap != null && !propertyMap.isEmpty();
		case 6:
			return TARGET_NAMESPACE_EDEFAULT == null ? targetNamespace != null
					: !TARGET_NAMESPACE_EDEFAULT.equals(targetNamespace);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", import: ");
		result.append(import_);
		result.append(", targetNamespace: ");
		result.append(targetNamespace);
		result.append(')');
		return result.toString();
	}

// BEGIN: related to static fields
	static Class stringClass;
	static Class externalBusinessObjectReferenceClass;
	static Class tempVariableReferenceClass;
	static Class propertyMapClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
// END: related to static fields

} // BusinessObjectMapImpl

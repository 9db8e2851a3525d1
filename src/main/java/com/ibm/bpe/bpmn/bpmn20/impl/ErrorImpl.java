package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Error</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ErrorImpl#getName <em>Name</em>}</li>
 *     <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ErrorImpl#getErrorCode <em>Error Code</em>}</li>
 *     <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ErrorImpl#getStructureRef <em>Structure Ref</em>}</li>
 *   </ul>
 * </p>
 *
 * @generated
 */
public class ErrorImpl extends RootElementImpl implements com.ibm.bpe.bpmn.bpmn20.Error {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Vendor 2010.\n\n";

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getErrorCode() <em>Error Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getErrorCode()
	 * @generated
	 * @ordered
	 */
	protected static final String ERROR_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getErrorCode() <em>Error Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getErrorCode()
	 * @generated
	 * @ordered
	 */
	protected String errorCode = ERROR_CODE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStructureRef() <em>Structure Ref</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStructureRef()
	 * @generated
	 * @ordered
	 */
	protected ItemDefinition structureRef = null;

	protected ErrorImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getError();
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

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String newErrorCode) {
		String oldErrorCode = errorCode;
		errorCode = newErrorCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldErrorCode, errorCode));
	}

	public ItemDefinition getStructureRef() {
		if (structureRef != null && structureRef.eIsProxy()) {
			InternalEObject oldStructureRef = (InternalEObject)structureRef;
			structureRef = (ItemDefinition)eResolveProxy(oldStructureRef);
			if (structureRef != oldStructureRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldStructureRef, structureRef));
			}
		}
		return structureRef;
	}

	public ItemDefinition basicGetStructureRef() {
		return structureRef;
	}

	public void setStructureRef(ItemDefinition newStructureRef) {
		ItemDefinition oldStructureRef = structureRef;
		structureRef = newStructureRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStructureRef, structureRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2:
				return getExtensibilityElements();
			case 3:
				return getId();
			case 4:
				return getDocumentation();
			case 5:
				return getName();
			case 6:
				return getErrorCode();
			case 7:
				if (resolve) return getStructureRef();
				return basicGetStructureRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement((Element)newValue);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)newValue);
				return;
			case 2:
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3:
				setId((String)newValue);
				return;
			case 4:
				getDocumentation().clear();
				getDocumentation().addAll((Collection)newValue);
				return;
			case 5:
				setName((String)newValue);
				return;
			case 6:
				setErrorCode((String)newValue);
				return;
			case 7:
				setStructureRef((ItemDefinition)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2:
				getExtensibilityElements().clear();
				return;
			case 3:
				setId(ID_EDEFAULT);
				return;
			case 4:
				getDocumentation().clear();
				return;
			case 5:
				setName(NAME_EDEFAULT);
				return;
			case 6:
				setErrorCode(ERROR_CODE_EDEFAULT);
				return;
			case 7:
				setStructureRef((ItemDefinition)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4:
				return documentation != null && !documentation.isEmpty();
			case 5:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6:
				return ERROR_CODE_EDEFAULT == null ? errorCode != null : !ERROR_CODE_EDEFAULT.equals(errorCode);
			case 7:
				return structureRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Maps this class's name feature to the name feature of ElementWithName.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (derivedFeatureID) {
				case 5: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the name feature of ElementWithName to this class's name feature.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (baseFeatureID) {
				case 0: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", errorCode: ");
		result.append(errorCode);
		result.append(')');
		return result.toString();
	}

} //ErrorImpl

package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.GlobalUserTask;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.Rendering;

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
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Global User Task</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.GlobalUserTaskImpl#getRendering <em>Rendering</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.GlobalUserTaskImpl#getImplementation <em>Implementation</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GlobalUserTaskImpl extends GlobalTaskImpl implements GlobalUserTask {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getRendering() <em>Rendering</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRendering()
	 * @generated
	 * @ordered
	 */
	protected EList rendering = null;

	/**
	 * The default value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImplementation()
	 * @generated
	 * @ordered
	 */
	protected static final String IMPLEMENTATION_EDEFAULT = "##unspecified"; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImplementation()
	 * @generated
	 * @ordered
	 */
	protected String implementation = IMPLEMENTATION_EDEFAULT;

	/**
	 * This is true if the Implementation attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean implementationESet = false;

	protected GlobalUserTaskImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getGlobalUserTask();
	}

	@Override
	public EList getRendering() {
		if (rendering == null) {
			rendering = new EObjectContainmentEList(Rendering.class, this, 11);
		}
		return rendering;
	}

	@Override
	public String getImplementation() {
		return implementation;
	}

	@Override
	public void setImplementation(String newImplementation) {
		String oldImplementation = implementation;
		implementation = newImplementation;
		boolean oldImplementationESet = implementationESet;
		implementationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldImplementation, implementation, !oldImplementationESet));
	}

	@Override
	public void unsetImplementation() {
		String oldImplementation = implementation;
		boolean oldImplementationESet = implementationESet;
		implementation = IMPLEMENTATION_EDEFAULT;
		implementationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldImplementation, IMPLEMENTATION_EDEFAULT, oldImplementationESet));
	}

	@Override
	public boolean isSetImplementation() {
		return implementationESet;
	}

	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6:
					return basicSetIoSpecification(null, msgs);
				case 7:
					return ((InternalEList)getIoBinding()).basicRemove(otherEnd, msgs);
				case 9:
					return ((InternalEList)getResourceRoleGroup()).basicRemove(otherEnd, msgs);
				case 10:
					return ((InternalEList)getResourceRole()).basicRemove(otherEnd, msgs);
				case 11:
					return ((InternalEList)getRendering()).basicRemove(otherEnd, msgs);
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
				return getIoSpecification();
			case 7:
				return getIoBinding();
			case 8:
				return getSupportedInterfaceRef();
			case 9:
				return getResourceRoleGroup();
			case 10:
				return getResourceRole();
			case 11:
				return getRendering();
			case 12:
				return getImplementation();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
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
				setIoSpecification((InputOutputSpecification)newValue);
				return;
			case 7:
				getIoBinding().clear();
				getIoBinding().addAll((Collection)newValue);
				return;
			case 8:
				getSupportedInterfaceRef().clear();
				getSupportedInterfaceRef().addAll((Collection)newValue);
				return;
			case 9:
				getResourceRoleGroup().clear();
				getResourceRoleGroup().addAll((Collection)newValue);
				return;
			case 10:
				getResourceRole().clear();
				getResourceRole().addAll((Collection)newValue);
				return;
			case 11:
				getRendering().clear();
				getRendering().addAll((Collection)newValue);
				return;
			case 12:
				setImplementation((String)newValue);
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
				setIoSpecification((InputOutputSpecification)null);
				return;
			case 7:
				getIoBinding().clear();
				return;
			case 8:
				getSupportedInterfaceRef().clear();
				return;
			case 9:
				getResourceRoleGroup().clear();
				return;
			case 10:
				getResourceRole().clear();
				return;
			case 11:
				getRendering().clear();
				return;
			case 12:
				unsetImplementation();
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
				return ioSpecification != null;
			case 7:
				return ioBinding != null && !ioBinding.isEmpty();
			case 8:
				return supportedInterfaceRef != null && !supportedInterfaceRef.isEmpty();
			case 9:
				return resourceRoleGroup != null && !resourceRoleGroup.isEmpty();
			case 10:
				return !getResourceRole().isEmpty();
			case 11:
				return rendering != null && !rendering.isEmpty();
			case 12:
				return isSetImplementation();
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
    public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (implementation: "); //$NON-NLS-1$
		if (implementationESet) result.append(implementation); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //GlobalUserTaskImpl

package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Port</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.PortImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.PortImpl#getInterfaceQualifierGroup <em>Interface Qualifier Group</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.PortImpl#getInterfaces <em>Interfaces</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.PortImpl#getInterfaceQualifiers <em>Interface Qualifiers</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PortImpl extends EObjectImpl implements Port {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInterfaceQualifierGroup() <em>Interface Qualifier Group</em>}' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected FeatureMap interfaceQualifierGroup = null;

	/**
	 * The cached value of the '{@link #getInterfaces() <em>Interfaces</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected EList interfaces = null;

	private List interfaceTypes;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PortImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getPort();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FeatureMap getInterfaceQualifierGroup() {
		if (interfaceQualifierGroup == null) {
			interfaceQualifierGroup = new BasicFeatureMap(this, 1);
		}
		return interfaceQualifierGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getInterfaces() {
		if (interfaces == null) {
			interfaces = new EObjectContainmentWithInverseEList(Interface.class, this, 3, 3);
		}
		return interfaces;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getInterfaceQualifiers() {
		return getInterfaceQualifierGroup().list(SCDLPackage.eINSTANCE.getPort_InterfaceQualifiers());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 3:
					return ((InternalEList)getInterfaces()).basicAdd(otherEnd, msgs);
				default:
					return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 1:
					return ((InternalEList)getInterfaceQualifierGroup()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getInterfaceQualifiers()).basicRemove(otherEnd, msgs);
				case 3:
					return ((InternalEList)getInterfaces()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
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
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", interfaceQualifierGroup: "); //$NON-NLS-1$
		result.append(interfaceQualifierGroup);
		result.append(')');
		return result.toString();
	}


	public Part getPart() {
		  for (EObject container = eContainer(); container != null; container = container.eContainer()) {
			if (container instanceof Part) return (Part)container;
		  }
		  return null;
	}

	/**
	 * Return the InterfaceType objects for the interfaces annotating this Port.
	 * This is a convenience function.
	 *
	 * @return the List of InterfaceType objects
	 */
	public List getInterfaceTypes() {
		if (interfaceTypes == null) {
			interfaceTypes = new ArrayList();
			Iterator i = getInterfaces().iterator();
			while (i.hasNext()) {
				Interface _interface = (Interface)i.next();
				interfaceTypes.add(_interface.getInterfaceType());
			}
		}
		return interfaceTypes;
	}

	/**
	 * Return the InterfaceType object with the specified name and URI.
	 * This is a convenience function.
	 *
	 * @param uri the URI of the interface type
	 * @param name the name of the interface
	 * @return the matching interface type, or null if no matching interface
	 */
	public InterfaceType getInterfaceType_(String uri, String name) {

		for (Iterator i = getInterfaceTypes().iterator(); i.hasNext();) {
			InterfaceType interfaceType = (InterfaceType)i.next();
			if ((uri != null ? uri.equals(interfaceType.getURI()) : interfaceType.getURI() == null) &&
					interfaceType.getName().equals(name)) {
				return interfaceType;
			}
		}
		return null;
	}

	/**
	 * Return the OperationType object with the specified name from the
	 * interface types of this Port.
	 * This is a convenience function.
	 *
	 * @return the operation type, or null if no matching operation type
	 */
	public OperationType getOperationType_(String name) {
		for (Iterator i = getInterfaceTypes().iterator(); i.hasNext();) {
			InterfaceType interfaceType = (InterfaceType)i.next();
			OperationType operationType = interfaceType.getOperationType_(name);
			if (operationType != null) {
				return operationType;
			}
		}
		return null;
	}

	/**
	 * If this Port has an Interface annotation corresponding to the specified
	 * InterfaceType, return the object representing that interface. Otherwise
	 * return null.
	 * 
	 * @param interfaceType the InterfaceType
	 * @return the object representing the interface
	 */
	public Interface getInterface(InterfaceType interfaceType) {
		for (Iterator i = getInterfaces().iterator(); i.hasNext(); ) {
			Interface interface_ = (Interface) i.next();
			InterfaceType type = interface_.getInterfaceType();
			if (type == interfaceType)
				return interface_;
		}
		return null;
	}

	public Object getProxy() {
		throw new UnsupportedOperationException();
	}
	
	public Object getCallbackProxy(Map headers) {
		throw new UnsupportedOperationException();
	}

	public Object getProxy(Object endpointReference) {
		throw new UnsupportedOperationException();
	}
	
	public InterfaceType getCompatibleInterface(InterfaceType interfaceType) {
		InterfaceType matchingInterfaceType = null;
		for (Iterator i = getInterfaceTypes().iterator(); i.hasNext();) {
			InterfaceType targetInterfaceType = (InterfaceType)i.next();
			if (interfaceType.isCompatible(targetInterfaceType)) {
				matchingInterfaceType = targetInterfaceType;
				break;
			}
		}
		return matchingInterfaceType;
	}

}

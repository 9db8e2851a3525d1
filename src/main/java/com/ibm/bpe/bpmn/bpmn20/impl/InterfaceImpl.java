/*
 * Holds an Interface model object: an optional name, a list of Operation objects it owns, and a
 * single reference to a WSDL PortType, on top of the RootElementImpl features. Typed accessors
 * keep the state in fields, and the reflective eGet, eSet, eUnset and eIsSet methods dispatch on
 * feature IDs 0 to 7 to those same members; IDs 0 to 4 are inherited. The operations are
 * contained, so detaching one goes through eInverseRemove. The PortType is only referenced and is
 * resolved from a proxy on typed access.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.Operation;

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
import org.eclipse.wst.wsdl.PortType;
import org.w3c.dom.Element;

/**
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.InterfaceImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.InterfaceImpl#getOperation <em>Operation</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.InterfaceImpl#getImplementationRef <em>Implementation Ref</em>}</li>
 * </ul>
 * </p>
 */
public class InterfaceImpl extends RootElementImpl implements Interface {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Ltd 2010.\n\n";

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOperation() <em>Operation</em>}' containment reference list.
	 * @see #getOperation()
	 */
	protected EList operation = null;

	/**
	 * The cached value of the '{@link #getImplementationRef() <em>Implementation Ref</em>}' reference.
	 * @see #getImplementationRef()
	 */
	protected PortType implementationRef = null;

	protected InterfaceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getInterface();
	}

	public String getName() {
		return name;
	}

	/**
	 * Notifies under feature ID 5, only when adapters are listening, and even when the name is
	 * unchanged.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	/**
	 * Lazily created containment list for feature 6: an Operation added here gets this object as
	 * its container and is moved out of any previous container.
	 */
	public EList getOperation() {
		if (operation == null) {
			operation = new EObjectContainmentEList(Operation.class, this, 6);
		}
		return operation;
	}

	/**
	 * An unresolved proxy is resolved and the field replaced with the result, so later calls skip
	 * the lookup. A RESOLVE notification is sent only when resolution yields a different object.
	 * If resolution fails, the proxy itself stays in the field and is returned.
	 */
	public PortType getImplementationRef() {
		if (implementationRef != null && implementationRef.eIsProxy()) {
			PortType oldImplementationRef = implementationRef;
			implementationRef = (PortType)eResolveProxy((InternalEObject)implementationRef);
			if (implementationRef != oldImplementationRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldImplementationRef, implementationRef));
			}
		}
		return implementationRef;
	}

	/**
	 * Returns the stored value as is, which may be an unresolved proxy; eGet uses it when resolve
	 * is false.
	 */
	public PortType basicGetImplementationRef() {
		return implementationRef;
	}

	/**
	 * Stores the given reference directly, proxy or not, and notifies under feature ID 7.
	 */
	public void setImplementationRef(PortType newImplementationRef) {
		PortType oldImplementationRef = implementationRef;
		implementationRef = newImplementationRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldImplementationRef, implementationRef));
	}

	/**
	 * Feature 6 joins the inherited containment lists 2 and 4, because operations are owned by
	 * this object. The PortType reference is absent since it is not contained. A negative ID again
	 * means the link to this object's own container.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6:
					return ((InternalEList)getOperation()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * For feature 7 the resolve flag chooses between the resolving getter and the raw field, so a
	 * caller asking for no resolution may receive a proxy.
	 */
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
				return getOperation();
			case 7:
				if (resolve) return getImplementationRef();
				return basicGetImplementationRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Operations are replaced wholesale by clearing and refilling the containment list, which
	 * detaches the old ones. For feature 7, newValue must be a PortType or null.
	 */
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
				getOperation().clear();
				getOperation().addAll((Collection)newValue);
				return;
			case 7:
				setImplementationRef((PortType)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Clearing the operation list detaches every operation, and the PortType reference returns to
	 * null.
	 */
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
				getOperation().clear();
				return;
			case 7:
				setImplementationRef((PortType)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Reads the raw field for feature 7, so an unresolved proxy still counts as set and no
	 * resolution is triggered.
	 */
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
				return operation != null && !operation.isEmpty();
			case 7:
				return implementationRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Only the name, ID 5, has a counterpart in ElementWithName, at position 0; every other ID
	 * gives -1.
	 */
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
	 * Maps ElementWithName's feature 0 back to 5 so reflective access through that interface
	 * reaches the name.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (baseFeatureID) {
				case 0: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Only the name is appended. Operations and the PortType are left out, and a proxy gets the
	 * superclass form alone.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //InterfaceImpl

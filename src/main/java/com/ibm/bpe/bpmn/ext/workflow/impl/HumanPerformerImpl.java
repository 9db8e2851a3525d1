/*
 * Extends the base BPMN human performer object with one extra attribute, element type, at feature
 * ID 9, and gives EMF reflective access to all ten features. eGet, eSet, eUnset, eIsSet and
 * eInverseRemove switch on the derived feature ID: IDs 0 to 8 go to the inherited typed accessors
 * and fields, 9 goes to the new attribute, and any other ID falls through to the dynamic feature
 * handlers. The two ID-mapping overrides tie feature 9 to feature 0 of ExtensibilityElement, so
 * code that reaches the attribute through that interface uses the same field.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.Resource;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.ext.workflow.HumanPerformer;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import java.util.Collection;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class HumanPerformerImpl extends com.ibm.bpe.bpmn.bpmn20.impl.HumanPerformerImpl implements HumanPerformer {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * The default value of the '{@link #getElementType() <em>Element Type</em>}' attribute
	 * @see #getElementType()
	 */
	protected static final Object ELEMENT_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getElementType() <em>Element Type</em>}' attribute
	 * @see #getElementType()
	 */
	protected Object elementType = ELEMENT_TYPE_EDEFAULT;

	protected HumanPerformerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the workflow package's class rather than the base one, so eClass() and all
		// feature IDs resolve against the extended class that includes feature 9.
		return WorkflowPackage.eINSTANCE.getHumanPerformer();
	}

	public Object getElementType() {
		// Lazy default: the first read of a null value stores a QName made of this object's EClass
		// package namespace URI and class name, without sending a notification; after eUnset sets
		// null again, the next read rebuilds it.
		if (elementType == null) {
			elementType = new QName(this.eClass().getEPackage().getNsURI(), this.eClass().getName());
		}
		return elementType;
	}

	public void setElementType(Object newElementType) {
		Object oldElementType = elementType;
		elementType = newElementType;
		// Notifies SET on feature 9 whenever listeners exist, even if the new value equals the old
		// one; the attribute is a plain value, so there is no container handshake.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldElementType, elementType));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's features whose child is leaving; a negative
		// ID means this object is being removed from its own container, so the container link is
		// cleared instead.
		if (featureID >= 0) {
			// Only containment features need this: lists 2, 4 and 7 drop the child with
			// basicRemove, and single reference 8 is nulled with the basic setter, so no further
			// inverse callback is sent to the child that is already leaving.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 7:
					return ((InternalEList)getResourceParameterBinding()).basicRemove(otherEnd, msgs);
				case 8:
					return basicSetResourceAssignmentExpression(null, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				// Reference features resolve proxies only when resolve is true; otherwise the raw,
				// possibly unresolved, value is returned.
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
				if (resolve) return getResourceRef();
				return basicGetResourceRef();
			case 7:
				return getResourceParameterBinding();
			case 8:
				return getResourceAssignmentExpression();
			case 9:
				return getElementType();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement((Element)newValue);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)newValue);
				return;
			// List features are replaced wholesale, clear and then addAll, so newValue must be a
			// Collection.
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
				setResourceRef((Resource)newValue);
				return;
			case 7:
				getResourceParameterBinding().clear();
				getResourceParameterBinding().addAll((Collection)newValue);
				return;
			case 8:
				setResourceAssignmentExpression((ResourceAssignmentExpression)newValue);
				return;
			case 9:
				setElementType(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting restores each feature's default; for lists it empties them, for
				// references it passes null so the setter detaches the old value.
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
				setResourceRef((Resource)null);
				return;
			case 7:
				getResourceParameterBinding().clear();
				return;
			case 8:
				setResourceAssignmentExpression((ResourceAssignmentExpression)null);
				return;
			case 9:
				setElementType(ELEMENT_TYPE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Scalar features count as set when they differ from their default; list features
				// only when the list exists and is non-empty.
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
				return resourceRef != null;
			case 7:
				return resourceParameterBinding != null && !resourceParameterBinding.isEmpty();
			case 8:
				return resourceAssignmentExpression != null;
			case 9:
				// Reads the field directly rather than the getter, so an element type that was
				// never read or set reports unset even though getElementType would return a QName.
				return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
		}
		return eDynamicIsSet(eFeature);
	}

	// The element type feature (9) corresponds to feature 0 of ExtensibilityElement
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		// Example: derived ID 9 asked for against ExtensibilityElement maps to 0; any other ID
		// returns -1, meaning it is not part of that interface.
		if (baseClass == ExtensibilityElement.class) {
			switch (derivedFeatureID) {
				case 9: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Reverse of the mapping above: base feature 0 of ExtensibilityElement is this class's
		// feature 9, and other IDs give -1.
		if (baseClass == ExtensibilityElement.class) {
			switch (baseFeatureID) {
				case 0: return 9;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// Proxies print only the base description.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (elementType: ");
		// Appends the raw field, so it shows null if the element type was never read or set.
		result.append(elementType);
		result.append(')');
		return result.toString();
	}

} //HumanPerformerImpl

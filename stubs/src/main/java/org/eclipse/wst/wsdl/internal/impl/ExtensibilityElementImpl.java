// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.internal.impl.ExtensibilityElementImpl (not served by Maven Central).
package org.eclipse.wst.wsdl.internal.impl;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.wst.wsdl.Definition;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.w3c.dom.Element;

/**
 * An extensibility element: its four features (documentation element, element, required, element type) as fields,
 * feature IDs 0 to 3, which the extension models that extend it count on. It is one of the application server's WSDL
 * model too (the BPEL validation takes an invoke's extensibility elements as such).
 */
public abstract class ExtensibilityElementImpl extends EObjectImpl implements com.ibm.etools.wsdl.ExtensibilityElement {

	protected static final Element DOCUMENTATION_ELEMENT_EDEFAULT = null;

	protected static final Element ELEMENT_EDEFAULT = null;

	protected static final boolean REQUIRED_EDEFAULT = false;

	protected static final QName ELEMENT_TYPE_EDEFAULT = null;

	protected Element documentationElement = DOCUMENTATION_ELEMENT_EDEFAULT;

	protected Element element = ELEMENT_EDEFAULT;

	protected boolean required = REQUIRED_EDEFAULT;

	protected QName elementType = ELEMENT_TYPE_EDEFAULT;

	private Definition enclosingDefinition;

	protected EClass eStaticClass() {
		return WSDLPackage.eINSTANCE.getExtensibilityElement();
	}

	public Element getDocumentationElement() {
		return documentationElement;
	}

	/**
	 * Setters in this stub only store the field and send no EMF change notification, unlike
	 * generated EMF setters, which notify adapters when notification is required.
	 */
	public void setDocumentationElement(Element value) {
		documentationElement = value;
	}

	public Element getElement() {
		return element;
	}

	public void setElement(Element value) {
		element = value;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean value) {
		required = value;
	}

	public Boolean getRequired() {
		return Boolean.valueOf(required);
	}

	public void setRequired(Boolean value) {
		required = value.booleanValue();
	}

	public QName getElementType() {
		return elementType;
	}

	public void setElementType(QName value) {
		elementType = value;
	}

	/**
	 * The stub returns only what setEnclosingDefinition stored, whereas WTP derives the enclosing
	 * definition by walking up the eContainer chain.
	 */
	public Definition getEnclosingDefinition() {
		return enclosingDefinition;
	}

	public void setEnclosingDefinition(Definition value) {
		enclosingDefinition = value;
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: return getDocumentationElement();
			case 1: return getElement();
			case 2: return getRequired();
			case 3: return getElementType();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: setDocumentationElement((Element) newValue); return;
			case 1: setElement((Element) newValue); return;
			case 2: setRequired((Boolean) newValue); return;
			case 3: setElementType((QName) newValue); return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT); return;
			case 1: setElement(ELEMENT_EDEFAULT); return;
			case 2: setRequired(REQUIRED_EDEFAULT); return;
			case 3: setElementType(ELEMENT_TYPE_EDEFAULT); return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: return documentationElement != null;
			case 1: return element != null;
			case 2: return required;
			case 3: return elementType != null;
		}
		return eDynamicIsSet(eFeature);
	}
}

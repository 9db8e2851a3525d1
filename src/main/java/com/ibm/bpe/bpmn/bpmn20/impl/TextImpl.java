/*
 * Holds a single untyped body value on top of the inherited extensible-element features, and
 * exposes it through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet.
 * The reflective methods turn a feature into its ID with eDerivedStructuralFeatureID. IDs 0 to 2
 * go to the inherited documentation element, enclosing definitions and extensibility elements, and
 * 3 goes to body. Any other ID falls through to the dynamic handlers.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Text;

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
 * An implementation of the model object '<em><b>Text</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TextImpl#getBody <em>Body</em>}</li>
 * </ul>
 */
public class TextImpl extends ExtensibleElementImpl implements Text {

	public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n" ;

	/**
	 * The default value of the '{@link #getBody() <em>Body</em>}' attribute.
	 * @see #getBody()
	 */
    protected static final Object BODY_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getBody() <em>Body</em>}' attribute.
	 * @see #getBody()
	 */
    protected Object body = BODY_EDEFAULT;

    /**
     * Protected, so only subclasses or classes in this package can create instances; body starts
     * at BODY_EDEFAULT, which is null.
     */
    protected TextImpl() {
		super();
	}

	/**
	 * The reflective feature IDs 0 to 3 used below are resolved against the Text metaclass
	 * returned here.
	 */
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getText();
	}

	public Object getBody() {
		return body;
	}

	public void setBody(Object newBody) {
		Object oldBody = body;
		body = newBody;
		// Building the notification is skipped when no adapter needs it, so a set with no
		// listeners costs only the field write; oldBody is captured first so a notification can
		// report both values for feature 3.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldBody, body));
	}

    /**
     * Only extensibility elements (feature 2) have a case: otherEnd is dropped from that list
     * without calling back into it, and any other non-negative ID goes to the dynamic handler.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative featureID refers to this object's own container link, which is cleared here.
		return eBasicSetContainer(null, featureID, msgs);
	}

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
				return getBody();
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
			case 2:
				getExtensibilityElements().clear();
				// Replaces rather than merges: because the list is cleared first, eSet on feature
				// 2 with [a, b] leaves exactly a and b. newValue must be a Collection or the cast
				// fails.
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3:
				setBody(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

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
				// Resetting through setBody rather than the field keeps listeners informed of the
				// change back to null.
				setBody(BODY_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3:
				// Since BODY_EDEFAULT is null, body counts as set exactly when it is non-null.
				return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
		}
		return eDynamicIsSet(eFeature);
	}

    public String toString() {
		// For a proxy the body is left out, and only the inherited text is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (body: ");
		result.append(body);
		result.append(')');
		return result.toString();
	}

} //TextImpl

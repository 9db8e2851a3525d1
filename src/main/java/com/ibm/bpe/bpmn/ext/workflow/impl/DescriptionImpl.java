/*
 * Holds an EMF model object with a non-containment reference to an arbitrary value object and a
 * content type string that defaults to text/plain, besides the inherited element type. The value
 * may be a proxy. getValue resolves it on demand, while basicGetValue returns the field untouched,
 * and eGet picks between the two by its resolve flag. Content type keeps a separate flag, so an
 * explicit set, even to text/plain, can be told apart from never having been set. eUnset, eIsSet
 * and toString rely on that flag.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityElementImpl;
import com.ibm.bpe.bpmn.ext.workflow.Description;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Description</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.DescriptionImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.DescriptionImpl#getContentType <em>Content Type</em>}</li>
 * </ul>
 * </p>
 */
public class DescriptionImpl extends ExtensibilityElementImpl implements Description {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' reference.
	 * @see #getValue()
	 */
	protected EObject value = null;

	/**
	 * The default value of the '{@link #getContentType() <em>Content Type</em>}' attribute.
	 * @see #getContentType()
	 */
	protected static final String CONTENT_TYPE_EDEFAULT = "text/plain";

	/**
	 * The cached value of the '{@link #getContentType() <em>Content Type</em>}' attribute.
	 * @see #getContentType()
	 */
	protected String contentType = CONTENT_TYPE_EDEFAULT;

	/**
	 * This is true if the Content Type attribute has been set.
	 */
	protected boolean contentTypeESet = false;

	protected DescriptionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getDescription();
	}

	public EObject getValue() {
		// When eResolveProxy hands back the same object, no notification goes out and the proxy
		// itself is returned. A different result replaces the field, so later calls skip
		// resolution.
		if (value != null && value.eIsProxy()) {
			EObject oldValue = value;
			value = eResolveProxy((InternalEObject)value);
			if (value != oldValue) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldValue, value));
			}
		}
		return value;
	}

	public EObject basicGetValue() {
		return value;
	}

	/**
	 * There is no inverse bookkeeping and no equality test, so each call sends SET even when the
	 * value is unchanged.
	 */
	public void setValue(EObject newValue) {
		EObject oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	public String getContentType() {
		return contentType;
	}

	/**
	 * Marks the attribute as set even when the new text equals the default or is null. The final
	 * notification argument is true only on the first move from unset to set.
	 */
	public void setContentType(String newContentType) {
		String oldContentType = contentType;
		contentType = newContentType;
		boolean oldContentTypeESet = contentTypeESet;
		contentTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldContentType, contentType, !oldContentTypeESet));
	}

	/**
	 * Restores text/plain and clears the flag, and the notification reports a change of set state
	 * only if the attribute had been set. For example, unsetting after setContentType("text/html")
	 * sends old text/html, new text/plain, change true.
	 */
	public void unsetContentType() {
		String oldContentType = contentType;
		boolean oldContentTypeESet = contentTypeESet;
		contentType = CONTENT_TYPE_EDEFAULT;
		contentTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldContentType, CONTENT_TYPE_EDEFAULT, oldContentTypeESet));
	}

	public boolean isSetContentType() {
		return contentTypeESet;
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getElementType();
			case 1:
				if (resolve) return getValue();
				return basicGetValue();
			case 2:
				return getContentType();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(newValue);
				return;
			case 1:
				setValue((EObject)newValue);
				return;
			case 2:
				setContentType((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(ELEMENT_TYPE_EDEFAULT);
				return;
			case 1:
				setValue((EObject)null);
				return;
			case 2:
				unsetContentType();
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
			case 1:
				return value != null;
			case 2:
				// Reads the flag rather than comparing with the default, so a content type
				// explicitly set to text/plain still counts as set.
				return isSetContentType();
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (contentType: ");
		// Prints <unset> when the flag is clear, even though the field then holds text/plain.
		if (contentTypeESet) result.append(contentType); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //DescriptionImpl

/*
 * Holds an EMF extensibility attribute carrying one String, eventHandlerName, that defaults to
 * null, besides the inherited element type at ID 0. The setter replaces the value and notifies SET
 * whenever listeners are present. Reflective eGet, eSet, eUnset and eIsSet route ID 1 to that
 * string and defer unknown IDs to the dynamic handling of the base class. A non-null name counts
 * as set, and toString appends it in parentheses.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityAttributeImpl;
import com.ibm.bpe.bpmn.ext.workflow.EventHandlerName;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Event Handler Name</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.EventHandlerNameImpl#getEventHandlerName <em>Event Handler Name</em>}</li>
 * </ul>
 * </p>
 */
public class EventHandlerNameImpl extends ExtensibilityAttributeImpl implements EventHandlerName {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
	/**
	 * The default value of the '{@link #getEventHandlerName() <em>Event Handler Name</em>}' attribute.
	 * @see #getEventHandlerName()
	 */
	protected static final String EVENT_HANDLER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEventHandlerName() <em>Event Handler Name</em>}' attribute.
	 * @see #getEventHandlerName()
	 */
	protected String eventHandlerName = EVENT_HANDLER_NAME_EDEFAULT;

	protected EventHandlerNameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getEventHandlerName();
	}

	public String getEventHandlerName() {
		return eventHandlerName;
	}

	/**
	 * No comparison with the old value, so setting the same name again still notifies SET.
	 */
	public void setEventHandlerName(String newEventHandlerName) {
		String oldEventHandlerName = eventHandlerName;
		eventHandlerName = newEventHandlerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEventHandlerName, eventHandlerName));
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getElementType();
			case 1:
				return getEventHandlerName();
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
				// A non-String value throws ClassCastException here, before the field changes.
				setEventHandlerName((String)newValue);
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
				// Unset writes the null default through the setter and so produces a SET
				// notification.
				setEventHandlerName(EVENT_HANDLER_NAME_EDEFAULT);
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
				// Because the default is null, any non-null name, even an empty string, counts as
				// set.
				return EVENT_HANDLER_NAME_EDEFAULT == null ? eventHandlerName != null : !EVENT_HANDLER_NAME_EDEFAULT.equals(eventHandlerName);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (eventHandlerName: ");
		// Unless the object is a proxy, a name never set prints as null, giving for example
		// "(eventHandlerName: null)" after the base text.
		result.append(eventHandlerName);
		result.append(')');
		return result.toString();
	}

} //EventHandlerNameImpl

/*
 * Holds an event-based gateway model object. IDs 0 to 11 come from the gateway base, and this
 * class adds an event gateway type (ID 12) and an instantiate flag (ID 13). Both added attributes
 * are unsettable: each keeps its own ESet flag, so "explicitly set to the default" differs from
 * "never set". eIsSet, eUnset and toString read those flags rather than compare values. Setters
 * and unsetters send SET or UNSET notifications that say whether the attribute was set before. The
 * reflective methods dispatch on the same IDs, and unknown IDs fall through to dynamic features.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGateway;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGatewayType;
import com.ibm.bpe.bpmn.bpmn20.GatewayDirection;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;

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
 * An implementation of the model object '<em><b>Event Based Gateway</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.EventBasedGatewayImpl#getEventGatewayType <em>Event Gateway Type</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.EventBasedGatewayImpl#isInstantiate <em>Instantiate</em>}</li>
 * </ul>
 * </p>
 */
public class EventBasedGatewayImpl extends GatewayImpl implements EventBasedGateway {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * The default value of the '{@link #getEventGatewayType() <em>Event Gateway Type</em>}' attribute.
	 * @see #getEventGatewayType()
	 */
	protected static final EventBasedGatewayType EVENT_GATEWAY_TYPE_EDEFAULT = EventBasedGatewayType.EXCLUSIVE_LITERAL;

	/**
	 * The cached value of the '{@link #getEventGatewayType() <em>Event Gateway Type</em>}' attribute.
	 * @see #getEventGatewayType()
	 */
	protected EventBasedGatewayType eventGatewayType = EVENT_GATEWAY_TYPE_EDEFAULT;

	/**
	 * This is true if the Event Gateway Type attribute has been set.
	 */
	protected boolean eventGatewayTypeESet = false;

	/**
	 * The default value of the '{@link #isInstantiate() <em>Instantiate</em>}' attribute.
	 * @see #isInstantiate()
	 */
	protected static final boolean INSTANTIATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInstantiate() <em>Instantiate</em>}' attribute.
	 * @see #isInstantiate()
	 */
	protected boolean instantiate = INSTANTIATE_EDEFAULT;

	/**
	 * This is true if the Instantiate attribute has been set.
	 */
	protected boolean instantiateESet = false;

	protected EventBasedGatewayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getEventBasedGateway();
	}

	@Override
	public EventBasedGatewayType getEventGatewayType() {
		return eventGatewayType;
	}

	@Override
	public void setEventGatewayType(EventBasedGatewayType newEventGatewayType) {
		EventBasedGatewayType oldEventGatewayType = eventGatewayType;
		// A null type is stored as the default EXCLUSIVE_LITERAL, yet the attribute is still
		// marked set, so setEventGatewayType(null) is not the same as unsetEventGatewayType().
		eventGatewayType = newEventGatewayType == null ? EVENT_GATEWAY_TYPE_EDEFAULT : newEventGatewayType;
		boolean oldEventGatewayTypeESet = eventGatewayTypeESet;
		eventGatewayTypeESet = true;
		// The final argument tells listeners whether the attribute was unset before this call,
		// i.e. whether this set is the first one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldEventGatewayType, eventGatewayType, !oldEventGatewayTypeESet));
	}

	@Override
	public void unsetEventGatewayType() {
		EventBasedGatewayType oldEventGatewayType = eventGatewayType;
		boolean oldEventGatewayTypeESet = eventGatewayTypeESet;
		// Unsetting restores the default and clears the flag; the notification carries the default
		// as its new value and reports whether the attribute had been set.
		eventGatewayType = EVENT_GATEWAY_TYPE_EDEFAULT;
		eventGatewayTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldEventGatewayType, EVENT_GATEWAY_TYPE_EDEFAULT, oldEventGatewayTypeESet));
	}

	@Override
	public boolean isSetEventGatewayType() {
		// Reports the flag only; a type explicitly set to EXCLUSIVE_LITERAL still returns true.
		return eventGatewayTypeESet;
	}

	@Override
	public boolean isInstantiate() {
		return instantiate;
	}

	@Override
	public void setInstantiate(boolean newInstantiate) {
		boolean oldInstantiate = instantiate;
		instantiate = newInstantiate;
		boolean oldInstantiateESet = instantiateESet;
		// Example: on a fresh gateway, setInstantiate(false) leaves the value false but raises the
		// flag, so isSetInstantiate and eIsSet become true and toString shows false instead of
		// <unset>.
		instantiateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldInstantiate, instantiate, !oldInstantiateESet));
	}

	@Override
	public void unsetInstantiate() {
		boolean oldInstantiate = instantiate;
		boolean oldInstantiateESet = instantiateESet;
		instantiate = INSTANTIATE_EDEFAULT;
		instantiateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldInstantiate, INSTANTIATE_EDEFAULT, oldInstantiateESet));
	}

	@Override
	public boolean isSetInstantiate() {
		return instantiateESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative ID means this gateway is being detached from its container, so only the
		// container link is cleared.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6:
					// When the auditing child is removed from the other side, this field is
					// cleared through basicSetAuditing, chaining onto msgs; monitoring below works
					// the same way.
					return basicSetAuditing(null, msgs);
				case 7:
					return basicSetMonitoring(null, msgs);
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
				// With resolve false the enclosing definitions are returned as stored, so a proxy
				// is not resolved.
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
				return getAuditing();
			case 7:
				return getMonitoring();
			case 8:
				return getCategoryValueRef();
			case 9:
				return getIncoming();
			case 10:
				return getOutgoing();
			case 11:
				return getGatewayDirection();
			case 12:
				return getEventGatewayType();
			case 13:
				// The primitive is boxed into the shared Boolean constants because eGet returns
				// Object.
				return isInstantiate() ? Boolean.TRUE : Boolean.FALSE;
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
				setAuditing((Auditing)newValue);
				return;
			case 7:
				setMonitoring((Monitoring)newValue);
				return;
			case 8:
				// Lists 8 to 10 are replaced wholesale: each is cleared, then filled from the
				// given collection.
				getCategoryValueRef().clear();
				getCategoryValueRef().addAll((Collection)newValue);
				return;
			case 9:
				getIncoming().clear();
				getIncoming().addAll((Collection)newValue);
				return;
			case 10:
				getOutgoing().clear();
				getOutgoing().addAll((Collection)newValue);
				return;
			case 11:
				setGatewayDirection((GatewayDirection)newValue);
				return;
			case 12:
				setEventGatewayType((EventBasedGatewayType)newValue);
				return;
			case 13:
				// Unboxing means a null newValue throws NullPointerException; eUnset is the way to
				// clear this attribute and its flag.
				setInstantiate(((Boolean)newValue).booleanValue());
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
				setAuditing((Auditing)null);
				return;
			case 7:
				setMonitoring((Monitoring)null);
				return;
			case 8:
				getCategoryValueRef().clear();
				return;
			case 9:
				getIncoming().clear();
				return;
			case 10:
				getOutgoing().clear();
				return;
			case 11:
				// Gateway direction, type and instantiate go through their unset methods, which
				// also clear the set flags; passing the default to a setter would leave them
				// marked set.
				unsetGatewayDirection();
				return;
			case 12:
				unsetEventGatewayType();
				return;
			case 13:
				unsetInstantiate();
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
				return auditing != null;
			case 7:
				return monitoring != null;
			case 8:
				// A list counts as set only if it exists and has elements, so clearing a list has
				// the same effect as unsetting it.
				return categoryValueRef != null && !categoryValueRef.isEmpty();
			case 9:
				return incoming != null && !incoming.isEmpty();
			case 10:
				return outgoing != null && !outgoing.isEmpty();
			case 11:
				// The unsettable attributes answer from their flags, not by comparison with their
				// defaults.
				return isSetGatewayDirection();
			case 12:
				return isSetEventGatewayType();
			case 13:
				return isSetInstantiate();
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (eventGatewayType: ");
		// An unset attribute prints as <unset>, for example " (eventGatewayType: <unset>,
		// instantiate: true)".
		if (eventGatewayTypeESet) result.append(eventGatewayType); else result.append("<unset>");
		result.append(", instantiate: ");
		if (instantiateESet) result.append(instantiate); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //EventBasedGatewayImpl

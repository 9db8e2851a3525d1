/*
 * Models a BPMN gateway as an EMF flow node that adds one unsettable attribute, gatewayDirection,
 * on top of the inherited features. The field and the gatewayDirectionESet flag change together:
 * setGatewayDirection stores the value (null becomes UNSPECIFIED_LITERAL) and marks it set,
 * unsetGatewayDirection restores the default and clears the flag, and isSetGatewayDirection reads
 * the flag alone. The reflective eGet, eSet, eUnset and eIsSet dispatch derived feature IDs 0 to
 * 11 to the typed accessors and route the direction through these three methods, so reflective and
 * typed access agree. Notifications for the direction carry feature ID 11.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Gateway;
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
 * An implementation of the model object '<em><b>Gateway</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.GatewayImpl#getGatewayDirection <em>Gateway Direction</em>}</li>
 * </ul>
 * </p>
 */
public class GatewayImpl extends FlowNodeImpl implements Gateway {
	
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    
	/**
	 * The default value of the '{@link #getGatewayDirection() <em>Gateway Direction</em>}' attribute.
	 * @see #getGatewayDirection()
	 */
	protected static final GatewayDirection GATEWAY_DIRECTION_EDEFAULT = GatewayDirection.UNSPECIFIED_LITERAL;

	/**
	 * The cached value of the '{@link #getGatewayDirection() <em>Gateway Direction</em>}' attribute.
	 * @see #getGatewayDirection()
	 */
	protected GatewayDirection gatewayDirection = GATEWAY_DIRECTION_EDEFAULT;

	/**
	 * This is true if the Gateway Direction attribute has been set.
	 */
	protected boolean gatewayDirectionESet = false;

	protected GatewayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getGateway();
	}

	@Override
	public GatewayDirection getGatewayDirection() {
		return gatewayDirection;
	}

	@Override
	public void setGatewayDirection(GatewayDirection newGatewayDirection) {
		// The prior value is captured before the write so the notification carries it.
		GatewayDirection oldGatewayDirection = gatewayDirection;
		// Null is coerced to the default, so the field is never null; setGatewayDirection(null)
		// stores UNSPECIFIED_LITERAL but still marks the feature set, unlike
		// unsetGatewayDirection.
		gatewayDirection = newGatewayDirection == null ? GATEWAY_DIRECTION_EDEFAULT : newGatewayDirection;
		boolean oldGatewayDirectionESet = gatewayDirectionESet;
		gatewayDirectionESet = true;
		// The final argument flags a change of set state: it is true only when this call moves the
		// feature from unset to set, for example the first set on a fresh gateway.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldGatewayDirection, gatewayDirection, !oldGatewayDirectionESet));
	}

	@Override
	public void unsetGatewayDirection() {
		// Old value and flag are read before the reset; the UNSET notification reports whether the
		// feature had been set, so unsetting an already unset gateway sends false there.
		GatewayDirection oldGatewayDirection = gatewayDirection;
		boolean oldGatewayDirectionESet = gatewayDirectionESet;
		gatewayDirection = GATEWAY_DIRECTION_EDEFAULT;
		gatewayDirectionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldGatewayDirection, GATEWAY_DIRECTION_EDEFAULT, oldGatewayDirectionESet));
	}

	/**
	 * Set state comes from the flag rather than from a comparison with the default, so a gateway
	 * explicitly set to UNSPECIFIED_LITERAL still reports true.
	 */
	@Override
	public boolean isSetGatewayDirection() {
		return gatewayDirectionESet;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative ID denotes the container link, cleared at the end; other IDs name this
		// object's own features.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2: // extensibilityElements
					return ((InternalEList<?>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4: // documentation
					return ((InternalEList<?>)getDocumentation()).basicRemove(otherEnd, msgs);
				// Auditing and monitoring are single-valued, so removing the other end clears them
				// through basicSetAuditing and basicSetMonitoring, which take the shared msgs
				// chain.
				case 6: // auditing
					return basicSetAuditing(null, msgs);
				case 7: // monitoring
					return basicSetMonitoring(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Only enclosingDefinitions honours the resolve flag; the direction case returns the
		// stored value, which is UNSPECIFIED_LITERAL when unset, so eIsSet is needed to tell unset
		// from explicit.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentationElement
				return getDocumentationElement();
			case 1: // enclosingDefinitions
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2: // extensibilityElements
				return getExtensibilityElements();
			case 3: // id
				return getId();
			case 4: // documentation
				return getDocumentation();
			case 5: // name
				return getName();
			case 6: // auditing
				return getAuditing();
			case 7: // monitoring
				return getMonitoring();
			case 8: // categoryValueRef
				return getCategoryValueRef();
			case 9: // incoming
				return getIncoming();
			case 10: // outgoing
				return getOutgoing();
			case 11: // gatewayDirection
				return getGatewayDirection();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentationElement
				setDocumentationElement((Element)newValue);
				return;
			case 1: // enclosingDefinitions
				setEnclosingDefinitions((Definitions)newValue);
				return;
			// List features are cleared then refilled from newValue, which must be a Collection;
			// the direction case goes through the setter, so passing null stores the default and
			// marks it set.
			case 2: // extensibilityElements
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3: // id
				setId((String)newValue);
				return;
			case 4: // documentation
				getDocumentation().clear();
				getDocumentation().addAll((Collection)newValue);
				return;
			case 5: // name
				setName((String)newValue);
				return;
			case 6: // auditing
				setAuditing((Auditing)newValue);
				return;
			case 7: // monitoring
				setMonitoring((Monitoring)newValue);
				return;
			case 8: // categoryValueRef
				getCategoryValueRef().clear();
				getCategoryValueRef().addAll((Collection)newValue);
				return;
			case 9: // incoming
				getIncoming().clear();
				getIncoming().addAll((Collection)newValue);
				return;
			case 10: // outgoing
				getOutgoing().clear();
				getOutgoing().addAll((Collection)newValue);
				return;
			case 11: // gatewayDirection
				setGatewayDirection((GatewayDirection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentationElement
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1: // enclosingDefinitions
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2: // extensibilityElements
				getExtensibilityElements().clear();
				return;
			case 3: // id
				setId(ID_EDEFAULT);
				return;
			case 4: // documentation
				getDocumentation().clear();
				return;
			case 5: // name
				setName(NAME_EDEFAULT);
				return;
			case 6: // auditing
				setAuditing((Auditing)null);
				return;
			case 7: // monitoring
				setMonitoring((Monitoring)null);
				return;
			case 8: // categoryValueRef
				getCategoryValueRef().clear();
				return;
			case 9: // incoming
				getIncoming().clear();
				return;
			case 10: // outgoing
				getOutgoing().clear();
				return;
			// Calling unsetGatewayDirection rather than setting the default clears the flag too;
			// the other cases restore defaults, null or empty lists.
			case 11: // gatewayDirection
				unsetGatewayDirection();
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentationElement
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1: // enclosingDefinitions
				return enclosingDefinitions != null;
			case 2: // extensibilityElements
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3: // id
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4: // documentation
				return documentation != null && !documentation.isEmpty();
			case 5: // name
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6: // auditing
				return auditing != null;
			case 7: // monitoring
				return monitoring != null;
			case 8: // categoryValueRef
				return categoryValueRef != null && !categoryValueRef.isEmpty();
			case 9: // incoming
				return incoming != null && !incoming.isEmpty();
			case 10: // outgoing
				return outgoing != null && !outgoing.isEmpty();
			case 11: // gatewayDirection
				// The direction defers to the flag while other features compare against defaults,
				// null or emptiness; for example, a gateway with one incoming flow reports
				// incoming as set.
				return isSetGatewayDirection();
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (gatewayDirection: ");
		// Prints "<unset>" whenever the flag is false, even though the field then holds
		// UNSPECIFIED_LITERAL, so the text separates an unset direction from an explicit one.
		if (gatewayDirectionESet) result.append(gatewayDirection); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //GatewayImpl

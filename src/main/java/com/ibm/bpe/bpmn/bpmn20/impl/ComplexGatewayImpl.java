/*
 * Implements a gateway model element that adds two features to the inherited gateway features
 * (local IDs 0 to 11). The first is an activation-condition expression held by containment (ID
 * 12). The second is a plain, proxy-resolving reference to a default sequence flow (ID 13). The
 * containment is kept through the same setter, basicSet and eInverseRemove handshake used for
 * other contained children. The sequence-flow reference skips that handshake and instead resolves
 * proxies lazily on read. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on the
 * local IDs, so their case numbers must follow the EClass returned by eStaticClass.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ComplexGateway;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.GatewayDirection;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Complex Gateway</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ComplexGatewayImpl#getActivationCondition <em>Activation Condition</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ComplexGatewayImpl#getDefaultSequenceFlow <em>Default Sequence Flow</em>}</li>
 * </ul>
 * </p>
 */
public class ComplexGatewayImpl  extends GatewayImpl implements ComplexGateway {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * The cached value of the '{@link #getActivationCondition() <em>Activation Condition</em>}' containment reference.
	 * @see #getActivationCondition()
	 */
	protected Expression activationCondition = null;

	/**
	 * The cached value of the '{@link #getDefaultSequenceFlow() <em>Default Sequence Flow</em>}' reference.
	 * @see #getDefaultSequenceFlow()
	 */
	protected SequenceFlow defaultSequenceFlow = null;

	protected ComplexGatewayImpl() {
		super();
	}

	@Override
      protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getComplexGateway();
	}

	@Override
	public Expression getActivationCondition() {
		return activationCondition;
	}

	/**
	 * Updates the field and queues a SET for feature 12 only when listeners exist. The container
	 * link of the expression is left to the caller, which must also dispatch the returned chain.
	 */
	public NotificationChain basicSetActivationCondition(Expression newActivationCondition, NotificationChain msgs) {
		Expression oldActivationCondition = activationCondition;
		activationCondition = newActivationCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldActivationCondition, newActivationCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setActivationCondition(Expression newActivationCondition) {
		// A changed expression is detached from or attached to this gateway with the negative ID
		// EOPPOSITE_FEATURE_BASE - 12 before the field is swapped, and all queued notifications
		// are dispatched together at the end. Passing the current value again only emits a SET
		// whose old and new values are equal.
		if (newActivationCondition != activationCondition) {
			NotificationChain msgs = null;
			if (activationCondition != null)
				msgs = ((InternalEObject)activationCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newActivationCondition != null)
				msgs = ((InternalEObject)newActivationCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetActivationCondition(newActivationCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newActivationCondition, newActivationCondition));
	}

	@Override
	public SequenceFlow getDefaultSequenceFlow() {
		// Lazy proxy resolution: a stored proxy is replaced in the field by the object it resolves
		// to. A RESOLVE notification is sent only if resolution yielded a different object, so an
		// unresolvable proxy stays in place and is returned as the proxy.
		if (defaultSequenceFlow != null && defaultSequenceFlow.eIsProxy()) {
			InternalEObject oldDefaultSequenceFlow = (InternalEObject)defaultSequenceFlow;
			defaultSequenceFlow = (SequenceFlow)eResolveProxy(oldDefaultSequenceFlow);
			if (defaultSequenceFlow != oldDefaultSequenceFlow) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, oldDefaultSequenceFlow, defaultSequenceFlow));
			}
		}
		return defaultSequenceFlow;
	}

	/**
	 * Returns the stored reference without resolving it, so it may be a proxy. eGet uses this when
	 * called with resolve false.
	 */
	public SequenceFlow basicGetDefaultSequenceFlow() {
		return defaultSequenceFlow;
	}

	@Override
	public void setDefaultSequenceFlow(SequenceFlow newDefaultSequenceFlow) {
		// This is a non-containment reference, so no inverse handshake runs. Unlike
		// setActivationCondition, listeners get a SET even when the new value equals the old.
		SequenceFlow oldDefaultSequenceFlow = defaultSequenceFlow;
		defaultSequenceFlow = newDefaultSequenceFlow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldDefaultSequenceFlow, defaultSequenceFlow));
	}

	@Override
      public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// Only the containment features appear here: the inherited lists (2 and 4), auditing (6),
		// monitoring (7) and the activation condition (12). The default sequence flow (13) has no
		// case because it holds no container link. Non-negative IDs mean a child is being taken
		// from this gateway, and negative IDs mean the gateway is leaving its own container.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2: // extensibility elements
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4: // documentation
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6: // auditing
					return basicSetAuditing(null, msgs);
				case 7: // monitoring
					return basicSetMonitoring(null, msgs);
				case 12: // activation condition
					return basicSetActivationCondition(null, msgs);
				default:
					// Any other ID falls through to EMF's dynamic feature support.
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
      public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentation element
				return getDocumentationElement();
			case 1: // enclosing definitions
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2: // extensibility elements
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
			case 8: // category value ref
				return getCategoryValueRef();
			case 9: // incoming
				return getIncoming();
			case 10: // outgoing
				return getOutgoing();
			case 11: // gateway direction
				return getGatewayDirection();
			case 12: // activation condition
				return getActivationCondition();
			// The resolve flag decides between proxy resolution and the raw stored value.
			case 13: // default sequence flow
				if (resolve) return getDefaultSequenceFlow();
				return basicGetDefaultSequenceFlow();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
      public void eSet(EStructuralFeature eFeature, Object newValue) {
		// List-valued features (2, 4, 8, 9 and 10) are cleared and refilled from the given
		// collection. Single-valued features go through their setters, so containment and
		// notification rules still apply.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentation element
				setDocumentationElement((Element)newValue);
				return;
			case 1: // enclosing definitions
				setEnclosingDefinitions((Definitions)newValue);
				return;
			case 2: // extensibility elements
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
			case 8: // category value ref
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
			case 11: // gateway direction
				setGatewayDirection((GatewayDirection)newValue);
				return;
			case 12: // activation condition
				setActivationCondition((Expression)newValue);
				return;
			case 13: // default sequence flow
				setDefaultSequenceFlow((SequenceFlow)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
      public void eUnset(EStructuralFeature eFeature) {
		// Unsetting returns each feature to its default, with one exception: the gateway direction
		// is unset through its own unset method rather than by assigning a value.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentation element
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1: // enclosing definitions
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2: // extensibility elements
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
			case 8: // category value ref
				getCategoryValueRef().clear();
				return;
			case 9: // incoming
				getIncoming().clear();
				return;
			case 10: // outgoing
				getOutgoing().clear();
				return;
			case 11: // gateway direction
				// Gateway direction uses a dedicated unset call, which matches the
				// isSetGatewayDirection check in eIsSet.
				unsetGatewayDirection();
				return;
			case 12: // activation condition
				setActivationCondition((Expression)null);
				return;
			case 13: // default sequence flow
				setDefaultSequenceFlow((SequenceFlow)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
      public boolean eIsSet(EStructuralFeature eFeature) {
		// Attributes are compared with their EDEFAULT constants, lists must exist and be
		// non-empty, and references must be non-null. Gateway direction is delegated to its own
		// isSet flag.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentation element
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1: // enclosing definitions
				return enclosingDefinitions != null;
			case 2: // extensibility elements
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
			case 8: // category value ref
				return categoryValueRef != null && !categoryValueRef.isEmpty();
			case 9: // incoming
				return incoming != null && !incoming.isEmpty();
			case 10: // outgoing
				return outgoing != null && !outgoing.isEmpty();
			case 11: // gateway direction
				return isSetGatewayDirection();
			case 12: // activation condition
				return activationCondition != null;
			case 13: // default sequence flow
				// The field is tested directly without resolving, so an unresolved proxy still
				// counts as set.
				return defaultSequenceFlow != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //ComplexGatewayImpl

package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.GatewayDirection;
import com.ibm.bpe.bpmn.bpmn20.InclusiveGateway;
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
 * An implementation of the model object '<em><b>Inclusive Gateway</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.InclusiveGatewayImpl#getDefaultSequenceFlow <em>Default Sequence Flow</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class InclusiveGatewayImpl extends GatewayImpl implements InclusiveGateway {
	/**
	 * The default copyright info
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
	/**
	 * The cached value of the '{@link #getDefaultSequenceFlow() <em>Default Sequence Flow</em>}' reference.
	 * @see #getDefaultSequenceFlow()
	 */
	protected SequenceFlow defaultSequenceFlow = null;

	protected InclusiveGatewayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getInclusiveGateway();
	}

	@Override
	public SequenceFlow getDefaultSequenceFlow() {
		if (defaultSequenceFlow != null && defaultSequenceFlow.eIsProxy()) {
			SequenceFlow oldDefaultSequenceFlow = defaultSequenceFlow;
			defaultSequenceFlow = (SequenceFlow)eResolveProxy((InternalEObject)defaultSequenceFlow);
			if (defaultSequenceFlow != oldDefaultSequenceFlow) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldDefaultSequenceFlow, defaultSequenceFlow));
			}
		}
		return defaultSequenceFlow;
	}

	public SequenceFlow basicGetDefaultSequenceFlow() {
		return defaultSequenceFlow;
	}

	@Override
	public void setDefaultSequenceFlow(SequenceFlow newDefaultSequenceFlow) {
		SequenceFlow oldDefaultSequenceFlow = defaultSequenceFlow;
		defaultSequenceFlow = newDefaultSequenceFlow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldDefaultSequenceFlow, defaultSequenceFlow));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4:
					return ((InternalEList<InternalEObject>)getDocumentation()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList<InternalEObject>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 6:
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
			case 12:
				if (resolve) return getDefaultSequenceFlow();
				return basicGetDefaultSequenceFlow();
			case 4:
				return getDocumentation();
			case 0:
				return getDocumentationElement();
			case 1:
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2:
				return getExtensibilityElements();
			case 11:
				return getGatewayDirection();
			case 3:
				return getId();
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
		}
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 12:
				setDefaultSequenceFlow((SequenceFlow)newValue);
				return;
			case 4:
				getDocumentation().clear();
				getDocumentation().addAll((Collection)newValue);
				return;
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
			case 11:
				setGatewayDirection((GatewayDirection)newValue);
				return;
			case 3:
				setId((String)newValue);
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
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 12:
				setDefaultSequenceFlow((SequenceFlow)null);
				return;
			case 4:
				getDocumentation().clear();
				return;
			case 0:
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2:
				getExtensibilityElements().clear();
				return;
			case 11:
				unsetGatewayDirection();
				return;
			case 3:
				setId(ID_EDEFAULT);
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
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 12:
				return defaultSequenceFlow != null;
			case 4:
				return documentation != null && !documentation.isEmpty();
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 11:
				return isSetGatewayDirection();
			case 3:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 5:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6:
				return auditing != null;
			case 7:
				return monitoring != null;
			case 8:
				return categoryValueRef != null && !categoryValueRef.isEmpty();
			case 9:
				return incoming != null && !incoming.isEmpty();
			case 10:
				return outgoing != null && !outgoing.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //InclusiveGatewayImpl

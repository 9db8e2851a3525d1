package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Implicit Throw Event</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ImplicitThrowEventImpl#getDataInput <em>Data Input</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ImplicitThrowEventImpl#getDataInputAssociation <em>Data Input Association</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ImplicitThrowEventImpl#getInputSet <em>Input Set</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ImplicitThrowEventImpl#getEventDefinitionGroup <em>Event Definition Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ImplicitThrowEventImpl#getEventDefinitionRef <em>Event Definition Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ImplicitThrowEventImpl#getEventDefinition <em>Event Definition</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ImplicitThrowEventImpl extends ThrowEventImpl implements ImplicitThrowEvent {
	/**
	 * The default copyright info
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	protected ImplicitThrowEventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getImplicitThrowEvent();
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 12:
					return ((InternalEList<InternalEObject>)getDataInput()).basicRemove(otherEnd, msgs);
				case 13:
					return ((InternalEList<InternalEObject>)getDataInputAssociation()).basicRemove(otherEnd, msgs);
				case 14:
					return basicSetInputSet(null, msgs);
				case 15:
					return ((InternalEList)getEventDefinitionGroup()).basicRemove(otherEnd, msgs);
				case 16:
					return ((InternalEList<InternalEObject>)getEventDefinition()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList<InternalEObject>)getDocumentation()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList<InternalEObject>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 11:
					return ((InternalEList<InternalEObject>)getProperty()).basicRemove(otherEnd, msgs);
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
				return getDataInput();
			case 13:
				return getDataInputAssociation();
			case 14:
				return getInputSet();
			case 15:
				return getEventDefinitionGroup();
			case 17:
				return getEventDefinitionRef();
			case 16:
				return getEventDefinition();
			case 4:
				return getDocumentation();
			case 0:
				return getDocumentationElement();
			case 1:
				if (resolve)
					return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2:
				return getExtensibilityElements();
			case 3:
				return getId();
			case 11:
				return getProperty();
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
				getDataInput().clear();
				getDataInput().addAll((Collection)newValue);
				return;
			case 13:
				getDataInputAssociation().clear();
				getDataInputAssociation().addAll((Collection)newValue);
				return;
			case 14:
				setInputSet((InputSet)newValue);
				return;
			case 15:
				getEventDefinitionGroup().clear();
				getEventDefinitionGroup().addAll((Collection)newValue);
				return;
			case 17:
				getEventDefinitionRef().clear();
				getEventDefinitionRef().addAll((Collection)newValue);
				return;
			case 16:
				getEventDefinition().clear();
				getEventDefinition().addAll((Collection)newValue);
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
			case 3:
				setId((String)newValue);
				return;
			case 11:
				getProperty().clear();
				getProperty().addAll((Collection)newValue);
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
				getDataInput().clear();
				return;
			case 13:
				getDataInputAssociation().clear();
				return;
			case 14:
				setInputSet((InputSet)null);
				return;
			case 15:
				getEventDefinitionGroup().clear();
				return;
			case 17:
				getEventDefinitionRef().clear();
				return;
			case 16:
				getEventDefinition().clear();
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
			case 3:
				setId(ID_EDEFAULT);
				return;
			case 11:
				getProperty().clear();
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
				return dataInput != null && !dataInput.isEmpty();
			case 13:
				return dataInputAssociation != null && !dataInputAssociation.isEmpty();
			case 14:
				return inputSet != null;
			case 15:
				return eventDefinitionGroup != null && !eventDefinitionGroup.isEmpty();
			case 17:
				return eventDefinitionRef != null && !eventDefinitionRef.isEmpty();
			case 16:
				return !getEventDefinition().isEmpty();
			case 4:
				return documentation != null && !documentation.isEmpty();
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 11:
				return property != null && !property.isEmpty();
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

} //ImplicitThrowEventImpl

package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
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
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Exclusive Gateway</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ExclusiveGatewayImpl#getDefaultSequenceFlow <em>Default
 * Sequence Flow</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ExclusiveGatewayImpl extends GatewayImpl implements ExclusiveGateway
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * The cached value of the '{@link #getDefaultSequenceFlow() <em>Default Sequence Flow</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDefaultSequenceFlow()
	 * @generated
	 * @ordered
	 */
	protected SequenceFlow defaultSequenceFlow = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ExclusiveGatewayImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass()
	{
		return Bpmn20Package.eINSTANCE.getExclusiveGateway();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SequenceFlow getDefaultSequenceFlow()
	{
		if (defaultSequenceFlow != null && defaultSequenceFlow.eIsProxy())
		{
			InternalEObject oldDefaultSequenceFlow = (InternalEObject) defaultSequenceFlow;
			defaultSequenceFlow = (SequenceFlow) eResolveProxy(oldDefaultSequenceFlow);
			if (defaultSequenceFlow != oldDefaultSequenceFlow)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							12,
							oldDefaultSequenceFlow, defaultSequenceFlow));
			}
		}
		return defaultSequenceFlow;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SequenceFlow basicGetDefaultSequenceFlow()
	{
		return defaultSequenceFlow;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDefaultSequenceFlow(SequenceFlow newDefaultSequenceFlow)
	{
		SequenceFlow oldDefaultSequenceFlow = defaultSequenceFlow;
		defaultSequenceFlow = newDefaultSequenceFlow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, oldDefaultSequenceFlow,
					defaultSequenceFlow));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs)
	{
		if (featureID >= 0)
		{
			switch (eDerivedStructuralFeatureID(featureID, baseClass))
			{
				case 2:
					return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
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

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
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
				if (resolve)
					return getDefaultSequenceFlow();
				return basicGetDefaultSequenceFlow();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0:
				setDocumentationElement((Element) newValue);
				return;
			case 1:
				setEnclosingDefinitions((Definitions) newValue);
				return;
			case 2:
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection) newValue);
				return;
			case 3:
				setId((String) newValue);
				return;
			case 4:
				getDocumentation().clear();
				getDocumentation().addAll((Collection) newValue);
				return;
			case 5:
				setName((String) newValue);
				return;
			case 6:
				setAuditing((Auditing) newValue);
				return;
			case 7:
				setMonitoring((Monitoring) newValue);
				return;
			case 8:
				getCategoryValueRef().clear();
				getCategoryValueRef().addAll((Collection) newValue);
				return;
			case 9:
				getIncoming().clear();
				getIncoming().addAll((Collection) newValue);
				return;
			case 10:
				getOutgoing().clear();
				getOutgoing().addAll((Collection) newValue);
				return;
			case 11:
				setGatewayDirection((GatewayDirection) newValue);
				return;
			case 12:
				setDefaultSequenceFlow((SequenceFlow) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0:
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1:
				setEnclosingDefinitions((Definitions) null);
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
				setAuditing((Auditing) null);
				return;
			case 7:
				setMonitoring((Monitoring) null);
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
				unsetGatewayDirection();
				return;
			case 12:
				setDefaultSequenceFlow((SequenceFlow) null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null
						: !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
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
				return categoryValueRef != null && !categoryValueRef.isEmpty();
			case 9:
				return incoming != null && !incoming.isEmpty();
			case 10:
				return outgoing != null && !outgoing.isEmpty();
			case 11:
				return isSetGatewayDirection();
			case 12:
				return defaultSequenceFlow != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //ExclusiveGatewayImpl

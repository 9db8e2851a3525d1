package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataInputAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;

import java.math.BigInteger;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Activity</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getIoSpecification <em>Io Specification</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getProperty <em>Property</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getDataInputAssociation <em>Data Input Association</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getDataOutputAssociation <em>Data Output Association</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getResourceRoleGroup <em>Resource Role Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getResourceRole <em>Resource Role</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getLoopCharacteristicsGroup <em>Loop Characteristics Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getLoopCharacteristics <em>Loop Characteristics</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getCompletionQuantity <em>Completion Quantity</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#isIsForCompensation <em>Is For Compensation</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getStartQuantity <em>Start Quantity</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ActivityImpl#getDefaultSequenceFlow <em>Default Sequence Flow</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class ActivityImpl extends FlowNodeImpl implements Activity {
	
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$
	
	/**
	 * The cached value of the '{@link #getIoSpecification() <em>Io Specification</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIoSpecification()
	 * @generated
	 * @ordered
	 */
	protected InputOutputSpecification ioSpecification = null;

	/**
	 * The cached value of the '{@link #getProperty() <em>Property</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperty()
	 * @generated
	 * @ordered
	 */
	protected EList property = null;

	/**
	 * The cached value of the '{@link #getDataInputAssociation() <em>Data Input Association</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataInputAssociation()
	 * @generated
	 * @ordered
	 */
	protected EList dataInputAssociation = null;

	/**
	 * The cached value of the '{@link #getDataOutputAssociation() <em>Data Output Association</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataOutputAssociation()
	 * @generated
	 * @ordered
	 */
	protected EList dataOutputAssociation = null;

	/**
	 * The cached value of the '{@link #getResourceRoleGroup() <em>Resource Role Group</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceRoleGroup()
	 * @generated
	 * @ordered
	 */
	protected FeatureMap resourceRoleGroup = null;

	/**
	 * The cached value of the '{@link #getLoopCharacteristicsGroup() <em>Loop Characteristics Group</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLoopCharacteristicsGroup()
	 * @generated
	 * @ordered
	 */
	protected FeatureMap loopCharacteristicsGroup = null;

	/**
	 * The default value of the '{@link #getCompletionQuantity() <em>Completion Quantity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCompletionQuantity()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger COMPLETION_QUANTITY_EDEFAULT = new BigInteger("1"); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getCompletionQuantity() <em>Completion Quantity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCompletionQuantity()
	 * @generated
	 * @ordered
	 */
	protected BigInteger completionQuantity = COMPLETION_QUANTITY_EDEFAULT;

	/**
	 * This is true if the Completion Quantity attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected boolean completionQuantityESet = false;

	/**
	 * The default value of the '{@link #isIsForCompensation() <em>Is For Compensation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsForCompensation()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_FOR_COMPENSATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsForCompensation() <em>Is For Compensation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsForCompensation()
	 * @generated
	 * @ordered
	 */
	protected boolean isForCompensation = IS_FOR_COMPENSATION_EDEFAULT;

	/**
	 * This is true if the Is For Compensation attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected boolean isForCompensationESet = false;

	/**
	 * The default value of the '{@link #getStartQuantity() <em>Start Quantity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartQuantity()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger START_QUANTITY_EDEFAULT = new BigInteger("1"); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getStartQuantity() <em>Start Quantity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartQuantity()
	 * @generated
	 * @ordered
	 */
	protected BigInteger startQuantity = START_QUANTITY_EDEFAULT;

	/**
	 * This is true if the Start Quantity attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected boolean startQuantityESet = false;

	/**
	 * The cached value of the '{@link #getDefaultSequenceFlow() <em>Default Sequence Flow</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultSequenceFlow()
	 * @generated
	 * @ordered
	 */
	protected SequenceFlow defaultSequenceFlow = null;

	protected ActivityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getActivity();
	}

	public InputOutputSpecification getIoSpecification() {
		return ioSpecification;
	}

	public NotificationChain basicSetIoSpecification(
			InputOutputSpecification newIoSpecification,
			NotificationChain msgs) {
		Object otherEnd = msgs;
		InputOutputSpecification oldIoSpecification = ioSpecification;
		ioSpecification = newIoSpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					11,
					oldIoSpecification, newIoSpecification);
			if (otherEnd == null) {
				otherEnd = notification;
			} else {
				((NotificationChain) otherEnd).add(notification);
			}
		}
		return (NotificationChain) otherEnd;
	}

	public void setIoSpecification(InputOutputSpecification newIoSpecification) {
		if (newIoSpecification != ioSpecification) {
			NotificationChain msgs = null;
			if (ioSpecification != null)
				msgs = ((InternalEObject) ioSpecification).eInverseRemove(this, 
						EOPPOSITE_FEATURE_BASE - 11,
						null, msgs);
			if (newIoSpecification != null)
				msgs = ((InternalEObject) newIoSpecification).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 11,
						null, msgs);
			msgs = basicSetIoSpecification(newIoSpecification, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					11,
					newIoSpecification, newIoSpecification));
	}

	public EList getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList(Property.class, this,
					12);
		}
		return property;
	}

	public EList getDataInputAssociation() {
		if (dataInputAssociation == null) {
			dataInputAssociation = new EObjectContainmentEList(
					DataInputAssociation.class, this,
					13);
		}
		return dataInputAssociation;
	}

	public EList getDataOutputAssociation() {
		if (dataOutputAssociation == null) {
			dataOutputAssociation = new EObjectContainmentEList(
					DataOutputAssociation.class, this,
					14);
		}
		return dataOutputAssociation;
	}

	public FeatureMap getResourceRoleGroup() {
		if (resourceRoleGroup == null) {
			resourceRoleGroup = new BasicFeatureMap(this,
					15);
		}
		return resourceRoleGroup;
	}

	public EList getResourceRole() {
		return getResourceRoleGroup().list(
				Bpmn20Package.eINSTANCE.getActivity_ResourceRole());
	}

	public FeatureMap getLoopCharacteristicsGroup() {
		if (loopCharacteristicsGroup == null) {
			loopCharacteristicsGroup = new BasicFeatureMap(this,
					17);
		}
		return loopCharacteristicsGroup;
	}

	public LoopCharacteristics getLoopCharacteristics() {
		return (LoopCharacteristics) getLoopCharacteristicsGroup().get(
				Bpmn20Package.eINSTANCE.getActivity_LoopCharacteristics(),
				true);
	}

	public NotificationChain basicSetLoopCharacteristics(
			LoopCharacteristics newLoopCharacteristics, NotificationChain msgs) {
		return ((FeatureMap.Internal) getLoopCharacteristicsGroup()).basicAdd(
				Bpmn20Package.eINSTANCE.getActivity_LoopCharacteristics(),
				newLoopCharacteristics, msgs);
	}

	public void setLoopCharacteristics(LoopCharacteristics newLoopCharacteristics) {
		((FeatureMap.Internal) getLoopCharacteristicsGroup()).set(
				Bpmn20Package.eINSTANCE.getActivity_LoopCharacteristics(),
				newLoopCharacteristics);
	}

	public BigInteger getCompletionQuantity() {
		return completionQuantity;
	}

	public void setCompletionQuantity(BigInteger newCompletionQuantity) {
		BigInteger oldCompletionQuantity = completionQuantity;
		completionQuantity = newCompletionQuantity;
		boolean oldCompletionQuantityESet = completionQuantityESet;
		completionQuantityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldCompletionQuantity, completionQuantity, !oldCompletionQuantityESet));
	}

	public void unsetCompletionQuantity() {
		BigInteger oldCompletionQuantity = completionQuantity;
		boolean oldCompletionQuantityESet = completionQuantityESet;
		completionQuantity = COMPLETION_QUANTITY_EDEFAULT;
		completionQuantityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 19, oldCompletionQuantity, COMPLETION_QUANTITY_EDEFAULT, oldCompletionQuantityESet));
	}

	public boolean isSetCompletionQuantity() {
		return completionQuantityESet;
	}
	
	public boolean isIsForCompensation() {
		return isForCompensation;
	}

	public void setIsForCompensation(boolean newIsForCompensation) {
		boolean oldIsForCompensation = isForCompensation;
		isForCompensation = newIsForCompensation;
		boolean oldIsForCompensationESet = isForCompensationESet;
		isForCompensationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldIsForCompensation, isForCompensation, !oldIsForCompensationESet));
	}

	public void unsetIsForCompensation() {
		boolean oldIsForCompensation = isForCompensation;
		boolean oldIsForCompensationESet = isForCompensationESet;
		isForCompensation = IS_FOR_COMPENSATION_EDEFAULT;
		isForCompensationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 20, oldIsForCompensation, IS_FOR_COMPENSATION_EDEFAULT, oldIsForCompensationESet));
	}

	public boolean isSetIsForCompensation() {
		return isForCompensationESet;
	}

	public BigInteger getStartQuantity() {
		return startQuantity;
	}

	public void setStartQuantity(BigInteger newStartQuantity) {
		BigInteger oldStartQuantity = startQuantity;
		startQuantity = newStartQuantity;
		boolean oldStartQuantityESet = startQuantityESet;
		startQuantityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldStartQuantity, startQuantity, !oldStartQuantityESet));
	}

	public void unsetStartQuantity() {
		BigInteger oldStartQuantity = startQuantity;
		boolean oldStartQuantityESet = startQuantityESet;
		startQuantity = START_QUANTITY_EDEFAULT;
		startQuantityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 21, oldStartQuantity, START_QUANTITY_EDEFAULT, oldStartQuantityESet));
	}

	public boolean isSetStartQuantity() {
		return startQuantityESet;
	}

	public SequenceFlow getDefaultSequenceFlow() {
		if (defaultSequenceFlow != null && defaultSequenceFlow.eIsProxy()) {
			SequenceFlow oldDefaultSequenceFlow = defaultSequenceFlow;
			defaultSequenceFlow = (SequenceFlow) eResolveProxy((InternalEObject) defaultSequenceFlow);
			if (defaultSequenceFlow != oldDefaultSequenceFlow) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							22,
							oldDefaultSequenceFlow, defaultSequenceFlow));
			}
		}
		return defaultSequenceFlow;
	}

	public SequenceFlow basicGetDefaultSequenceFlow() {
		return defaultSequenceFlow;
	}

	public void setDefaultSequenceFlow(SequenceFlow newDefaultSequenceFlow) {
		SequenceFlow oldDefaultSequenceFlow = defaultSequenceFlow;
		defaultSequenceFlow = newDefaultSequenceFlow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					22,
					oldDefaultSequenceFlow, defaultSequenceFlow));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6:
					return basicSetAuditing(null, msgs);
				case 7:
					return basicSetMonitoring(null, msgs);
				case 11:
					return basicSetIoSpecification(null, msgs);
				case 12:
					return ((InternalEList)getProperty()).basicRemove(otherEnd, msgs);
				case 13:
					return ((InternalEList)getDataInputAssociation()).basicRemove(otherEnd, msgs);
				case 14:
					return ((InternalEList)getDataOutputAssociation()).basicRemove(otherEnd, msgs);
				case 15:
					return ((InternalEList)getResourceRoleGroup()).basicRemove(otherEnd, msgs);
				case 16:
					return ((InternalEList)getResourceRole()).basicRemove(otherEnd, msgs);
				case 17:
					return ((InternalEList)getLoopCharacteristicsGroup()).basicRemove(otherEnd, msgs);
				case 18:
					return basicSetLoopCharacteristics(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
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
				return getIoSpecification();
			case 12:
				return getProperty();
			case 13:
				return getDataInputAssociation();
			case 14:
				return getDataOutputAssociation();
			case 15:
				return getResourceRoleGroup();
			case 16:
				return getResourceRole();
			case 17:
				return getLoopCharacteristicsGroup();
			case 18:
				return getLoopCharacteristics();
			case 19:
				return getCompletionQuantity();
			case 20:
				return isIsForCompensation() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return getStartQuantity();
			case 22:
				if (resolve) return getDefaultSequenceFlow();
				return basicGetDefaultSequenceFlow();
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
				setIoSpecification((InputOutputSpecification)newValue);
				return;
			case 12:
				getProperty().clear();
				getProperty().addAll((Collection)newValue);
				return;
			case 13:
				getDataInputAssociation().clear();
				getDataInputAssociation().addAll((Collection)newValue);
				return;
			case 14:
				getDataOutputAssociation().clear();
				getDataOutputAssociation().addAll((Collection)newValue);
				return;
			case 15:
				getResourceRoleGroup().clear();
				getResourceRoleGroup().addAll((Collection)newValue);
				return;
			case 16:
				getResourceRole().clear();
				getResourceRole().addAll((Collection)newValue);
				return;
			case 17:
				getLoopCharacteristicsGroup().clear();
				getLoopCharacteristicsGroup().addAll((Collection)newValue);
				return;
			case 18:
				setLoopCharacteristics((LoopCharacteristics)newValue);
				return;
			case 19:
				setCompletionQuantity((BigInteger)newValue);
				return;
			case 20:
				setIsForCompensation(((Boolean)newValue).booleanValue());
				return;
			case 21:
				setStartQuantity((BigInteger)newValue);
				return;
			case 22:
				setDefaultSequenceFlow((SequenceFlow)newValue);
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
				setIoSpecification((InputOutputSpecification)null);
				return;
			case 12:
				getProperty().clear();
				return;
			case 13:
				getDataInputAssociation().clear();
				return;
			case 14:
				getDataOutputAssociation().clear();
				return;
			case 15:
				getResourceRoleGroup().clear();
				return;
			case 16:
				getResourceRole().clear();
				return;
			case 17:
				getLoopCharacteristicsGroup().clear();
				return;
			case 18:
				setLoopCharacteristics((LoopCharacteristics)null);
				return;
			case 19:
				unsetCompletionQuantity();
				return;
			case 20:
				unsetIsForCompensation();
				return;
			case 21:
				unsetStartQuantity();
				return;
			case 22:
				setDefaultSequenceFlow((SequenceFlow)null);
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
				return ioSpecification != null;
			case 12:
				return property != null && !property.isEmpty();
			case 13:
				return dataInputAssociation != null && !dataInputAssociation.isEmpty();
			case 14:
				return dataOutputAssociation != null && !dataOutputAssociation.isEmpty();
			case 15:
				return resourceRoleGroup != null && !resourceRoleGroup.isEmpty();
			case 16:
				return !getResourceRole().isEmpty();
			case 17:
				return loopCharacteristicsGroup != null && !loopCharacteristicsGroup.isEmpty();
			case 18:
				return getLoopCharacteristics() != null;
			case 19:
				return isSetCompletionQuantity();
			case 20:
				return isSetIsForCompensation();
			case 21:
				return isSetStartQuantity();
			case 22:
				return defaultSequenceFlow != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (resourceRoleGroup: ");
		result.append(resourceRoleGroup);
		result.append(", loopCharacteristicsGroup: ");
		result.append(loopCharacteristicsGroup);
		result.append(", completionQuantity: ");
		if (completionQuantityESet) result.append(completionQuantity); else result.append("<unset>");
		result.append(", isForCompensation: ");
		if (isForCompensationESet) result.append(isForCompensation); else result.append("<unset>");
		result.append(", startQuantity: ");
		if (startQuantityESet) result.append(startQuantity); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ActivityImpl

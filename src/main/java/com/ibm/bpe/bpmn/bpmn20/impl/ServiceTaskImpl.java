/*
 * Holds the state of a BPMN service task as an EMF model object. Its own state is an unsettable
 * implementation string that defaults to "##WebService" and a non-containment reference to an
 * Operation, added to the features it inherits from TaskImpl. The typed accessors store values
 * and, when listeners are attached, send notifications keyed by feature IDs 23 and 24. The
 * reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove map a derived feature ID from 0
 * to 24 to the matching accessor or field. Any ID they do not match goes to the dynamic fallbacks.
 * The operation reference is resolved from a proxy only when it is read.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.ServiceTask;

import java.math.BigInteger;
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
 * An implementation of the model object '<em><b>Service Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ServiceTaskImpl#getImplementation <em>Implementation</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ServiceTaskImpl#getOperationRef <em>Operation Ref</em>}</li>
 * </ul>
 * </p>
 */
public class ServiceTaskImpl extends TaskImpl implements ServiceTask {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 * @see #getImplementation()
	 */
	protected static final String IMPLEMENTATION_EDEFAULT = "##WebService"; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 * @see #getImplementation()
	 */
	protected String implementation = IMPLEMENTATION_EDEFAULT;

	/**
	 * This is true if the Implementation attribute has been set.
	 */
	protected boolean implementationESet = false;

	/**
	 * The cached value of the '{@link #getOperationRef() <em>Operation Ref</em>}' reference.
	 * @see #getOperationRef()
	 */
	protected Operation operationRef = null;

	protected ServiceTaskImpl() {
		super();
	}

	/**
	 * The derived feature IDs in the switches below are numbered against the metaclass returned
	 * here.
	 */
	@Override
  protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getServiceTask();
	}

	public String getImplementation() {
		return implementation;
	}

	/**
	 * Always marks the attribute as set, even when the new value is null or equals the default.
	 * The notification's last argument is true only on the first set after construction or after
	 * an unset, so listeners can tell that the set state changed. For example, set("x") then
	 * set("y") sends true and then false.
	 */
	public void setImplementation(String newImplementation) {
		String oldImplementation = implementation;
		implementation = newImplementation;
		boolean oldImplementationESet = implementationESet;
		implementationESet = true;
		// 23 is the implementation feature ID
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldImplementation, implementation, !oldImplementationESet));
	}

	/**
	 * Restores "##WebService" and clears the flag. Afterwards isSetImplementation returns false
	 * even though getImplementation still returns the default. The notification reports a
	 * set-state change only if the attribute had been set, so a second call in a row sends false.
	 */
	public void unsetImplementation() {
		String oldImplementation = implementation;
		boolean oldImplementationESet = implementationESet;
		implementation = IMPLEMENTATION_EDEFAULT;
		implementationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 23, oldImplementation, IMPLEMENTATION_EDEFAULT, oldImplementationESet));
	}

	/**
	 * Reports the flag rather than comparing with the default, so an implementation explicitly set
	 * to "##WebService" still counts as set.
	 */
	public boolean isSetImplementation() {
		return implementationESet;
	}

	/**
	 * Resolves a proxy on the first read and stores the result in the field, so later reads return
	 * the resolved object without resolving again. A RESOLVE notification is sent only when
	 * resolution returned a different instance. A null field is returned unchanged.
	 */
	public Operation getOperationRef() {
		if (operationRef != null && operationRef.eIsProxy()) {
			Operation oldOperationRef = operationRef;
			operationRef = (Operation)eResolveProxy((InternalEObject)oldOperationRef);
			if (operationRef != oldOperationRef) {
				// 24 is the operationRef feature ID
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 24, oldOperationRef, operationRef));
			}
		}
		return operationRef;
	}

	/**
	 * Returns the cached value without resolving it, so the result may still be a proxy. eGet uses
	 * this path when resolve is false.
	 */
	public Operation basicGetOperationRef() {
		return operationRef;
	}

	/**
	 * Keeps no set flag, so storing null is the only way the reference counts as unset, which
	 * eUnset and eIsSet rely on. Nothing is updated on the Operation side.
	 */
	public void setOperationRef(Operation newOperationRef) {
		Operation oldOperationRef = operationRef;
		operationRef = newOperationRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldOperationRef, operationRef));
	}

	/**
	 * Runs when a contained object is being detached from this task. Each listed case either
	 * removes it from the matching containment list or clears the single containment field, adding
	 * notifications to msgs. A negative featureID stands for the container feature itself, so this
	 * task is detached from its own container instead.
	 */
	@Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			// Switch on the derived feature ID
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
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Feature 20 is boxed because the reflective result is an Object. For the reference features
	 * 1, 22 and 24, resolve=false returns the stored value, which may be a proxy, while true
	 * resolves it first.
	 */
	@Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Switch on the derived feature ID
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
			case 23:
				return getImplementation();
			case 24:
				if (resolve) return getOperationRef();
				return basicGetOperationRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Many-valued features are replaced as a whole: the list is cleared and then filled from
	 * newValue, which must be a Collection. For example, passing a two-element list for feature 9
	 * leaves exactly those two incoming flows. Single-valued features go through their setters, so
	 * notifications and set flags still apply.
	 */
	@Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
		// Switch on the derived feature ID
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
				setIsForCompensation((Boolean)newValue);
				return;
			case 21:
				setStartQuantity((BigInteger)newValue);
				return;
			case 22:
				setDefaultSequenceFlow((SequenceFlow)newValue);
				return;
			case 23:
				setImplementation((String)newValue);
				return;
			case 24:
				setOperationRef((Operation)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Features 19, 20, 21 and 23 call their unset methods so their set flags are cleared. The
	 * other single-valued features are set to their default or to null through the setter, and
	 * lists are emptied.
	 */
	@Override
  public void eUnset(EStructuralFeature eFeature) {
		// Switch on the derived feature ID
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
			case 23:
				unsetImplementation();
				return;
			case 24:
				setOperationRef((Operation)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * A list counts as set only when it has been created and is non-empty. Nullable attributes are
	 * compared with their default. The unsettable attributes 19, 20, 21 and 23 report their flags,
	 * so a value explicitly set to its default still counts as set.
	 */
	@Override
  public boolean eIsSet(EStructuralFeature eFeature) {
		// Switch on the derived feature ID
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
			case 23:
				return isSetImplementation();
			case 24:
				// Only null is tested, so an unresolved proxy counts as set, and nothing is
				// resolved here.
				return operationRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy prints only the inherited form. Otherwise the implementation is appended in
	 * parentheses, or "<unset>" when the flag is clear even though the field then holds the
	 * default. For example, a freshly constructed task ends with "(implementation: <unset>)".
	 */
	@Override
  public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (implementation: "); //$NON-NLS-1$
		if (implementationESet) result.append(implementation); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //ServiceTaskImpl

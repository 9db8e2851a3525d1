/*
 * Models a business-rule task as an EMF object that adds one string attribute, implementation, to
 * everything TaskImpl already holds. The attribute keeps a value and a separate set flag, so a
 * value equal to the default "##unspecified" still counts as set once setImplementation runs, and
 * only unsetImplementation clears the flag. Each change sends a SET or UNSET notification for
 * feature ID 23 when listeners need one. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove methods map a feature to a local ID with eDerivedStructuralFeatureID, handle
 * known IDs through the typed accessors, and pass any other ID to the eDynamic fallbacks.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.BusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;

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
 * An implementation of the model object '<em><b>Business Rule Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.BusinessRuleTaskImpl#getImplementation <em>Implementation</em>}</li>
 * </ul>
 * </p>
 *
 */
public class BusinessRuleTaskImpl extends TaskImpl implements
		BusinessRuleTask {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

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
	 * The default value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 * @see #getImplementation()
	 */
	protected static final String IMPLEMENTATION_EDEFAULT = "##unspecified";

	/**
	 * Protected, so by the language rules only subclasses and code in the same package can create
	 * instances; all state starts at its field initializers: implementation at the default and the
	 * set flag false.
	 */
	protected BusinessRuleTaskImpl() {
		super();
	}

	/**
	 * Returns the meta object for this class.
	 * @return the meta object for this class
	 */
	protected EClass eStaticClass() {
		// The metaclass comes from the package singleton, and the feature IDs used in the switches
		// below are numbered relative to it.
		return Bpmn20Package.eINSTANCE.getBusinessRuleTask();
	}

	/**
	 * Returns the value of the '<em><b>Implementation</b></em>' attribute.
	 * The default value is <code>"##unspecified"</code>.
	 * @return the value of the '<em>Implementation</em>' attribute.
	 * @see #isSetImplementation()
	 * @see #unsetImplementation()
	 * @see #setImplementation(String)
	 */
	@Override
	public String getImplementation() {
		return implementation;
	}

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.impl.BusinessRuleTaskImpl#getImplementation <em>Implementation</em>}' attribute.
	 * @param newImplementation the new value of the '<em>Implementation</em>' attribute.
	 * @see #isSetImplementation()
	 * @see #unsetImplementation()
	 * @see #getImplementation()
	 */
	@Override
	public void setImplementation(String newImplementation) {
		// The old value and old flag are captured before overwriting so the notification can
		// report both the previous value and whether this call changed the set state.
		String oldImplementation = implementation;
		implementation = newImplementation;
		boolean oldImplementationESet = implementationESet;
		// The flag becomes true even when the new value equals the default or is null, which is
		// what lets isSetImplementation tell an explicit "##unspecified" from an untouched one.
		implementationESet = true;
		// The last argument is true only when the attribute was unset before: a first
		// setImplementation("x") on a new object reports a set-state change, while a second call
		// reports only a value change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldImplementation, implementation, !oldImplementationESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.impl.BusinessRuleTaskImpl#getImplementation <em>Implementation</em>}' attribute.
	 * @see #isSetImplementation()
	 * @see #getImplementation()
	 * @see #setImplementation(String)
	 */
	@Override
	public void unsetImplementation() {
		String oldImplementation = implementation;
		boolean oldImplementationESet = implementationESet;
		// Restoring the default keeps getImplementation returning "##unspecified" after an unset
		// instead of the last explicit value.
		implementation = IMPLEMENTATION_EDEFAULT;
		implementationESet = false;
		// Here the set-state flag is the old flag, so unsetting an attribute that was never set
		// sends an UNSET notification that reports no set-state change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 23, oldImplementation, IMPLEMENTATION_EDEFAULT, oldImplementationESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.bpe.bpmn.bpmn20.impl.BusinessRuleTaskImpl#getImplementation <em>Implementation</em>}' attribute is set.
	 * @return whether the value of the '<em>Implementation</em>' attribute is set.
	 * @see #unsetImplementation()
	 * @see #getImplementation()
	 * @see #setImplementation(String)
	 */
	@Override
	public boolean isSetImplementation() {
		return implementationESet;
	}

	/**
	 * The case labels in the reflective methods below are the feature IDs of this class.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names a containment feature of this object whose child is being
		// removed; a negative ID means the removed end is this object's container.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					// List features are detached with basicRemove, which adds to the notification
					// chain rather than firing inverse updates again; single containments are
					// cleared with a basicSet to null.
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
					// IDs not listed, such as the non-containment features, go to the dynamic
					// handler.
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// Detaches this object from its container without a further inverse call, returning the
		// accumulated notification chain.
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				// With resolve false the raw reference is returned without proxy resolution,
				// letting callers inspect a proxy without loading its target.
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
				// The primitive flag is boxed to the shared Boolean constants because the
				// reflective API returns Object.
				return isIsForCompensation() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return getStartQuantity();
			case 22:
				if (resolve) return getDefaultSequenceFlow();
				return basicGetDefaultSequenceFlow();
			case 23:
				return getImplementation();
		}
		// Features outside 0 to 23, for example ones added dynamically, fall through to the
		// dynamic store.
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
				// Many-valued features are replaced, not merged: the list is cleared and then
				// filled from newValue, which must be a Collection or the cast throws
				// ClassCastException.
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
				// Routing through setImplementation keeps the set flag and notification behaviour
				// identical to a direct call.
				setImplementation((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Plain attributes return to their default constants and single references to
				// null.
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
				// Features 19, 20, 21 and 23 have their own unset methods, which clear a set flag
				// in addition to resetting the value.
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
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Attributes compare against their default in a null-safe way: if the default is
				// null any non-null value counts as set, otherwise any value not equal to the
				// default does.
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				// A list that was never created or is empty counts as unset, so eSet with an empty
				// collection leaves the feature reporting false.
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
				// This case and 18 check through the getter rather than a field, so the answer
				// reflects whatever the getter computes.
				return !getResourceRole().isEmpty();
			case 17:
				return loopCharacteristicsGroup != null && !loopCharacteristicsGroup.isEmpty();
			case 18:
				return getLoopCharacteristics() != null;
			case 19:
				// Features 19, 20, 21 and 23 answer from their set flags, so a value explicitly
				// set to its default still reports true.
				return isSetCompletionQuantity();
			case 20:
				return isSetIsForCompensation();
			case 21:
				return isSetStartQuantity();
			case 22:
				return defaultSequenceFlow != null;
			case 23:
				// For example, after setImplementation("##unspecified") this returns true, while a
				// new object returns false for the same value.
				return isSetImplementation();
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited description, skipping the attribute, which may not
		// have been loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (implementation: ");
		// The flag, not the value, decides the output: a new object prints "(implementation:
		// <unset>)", while one set explicitly to "##unspecified" prints that string.
		if (implementationESet) result.append(implementation); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //BusinessRuleTaskImpl

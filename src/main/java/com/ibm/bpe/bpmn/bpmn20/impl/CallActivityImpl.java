/*
 * Backs a BPMN call activity model object with one attribute of its own, calledElement, an untyped
 * Object, on top of the features it inherits from ActivityImpl. The reflective methods eGet, eSet,
 * eUnset, eIsSet and eInverseRemove all switch on the class-relative feature IDs returned by
 * eDerivedStructuralFeatureID. IDs 0 to 22 reach inherited accessors and fields, and ID 23 reaches
 * calledElement. IDs with no case fall through to the eDynamic* methods. Setting calledElement,
 * directly or through eSet, notifies adapters with feature ID 23, so that number must match in
 * setCalledElement and in every switch.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CallActivity;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Call Activity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CallActivityImpl#getCalledElement <em>Called Element</em>}</li>
 * </ul>
 * </p>
 */
public class CallActivityImpl extends ActivityImpl implements CallActivity {
	/**
	 * The Copyright.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";

	/**
	 * The default value of the '{@link #getCalledElement() <em>Called Element</em>}' attribute.
	 * @see #getCalledElement()
	 */
	protected static final Object CALLED_ELEMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCalledElement() <em>Called Element</em>}' attribute.
	 * @see #getCalledElement()
	 */
	protected Object calledElement = CALLED_ELEMENT_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances; calledElement
	 * starts at its default, null.
	 */
	protected CallActivityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the metaclass from the package singleton; eDerivedStructuralFeatureID relies on
		// it to turn a feature into the IDs used by the switches below.
		return Bpmn20Package.eINSTANCE.getCallActivity();
	}

	@Override
	public Object getCalledElement() {
		return calledElement;
	}

	@Override
	public void setCalledElement(Object newCalledElement) {
		// The old value is kept so the notification can carry both old and new; the field is
		// written first, so listeners that read the object see the new value.
		Object oldCalledElement = calledElement;
		calledElement = newCalledElement;
		// The notification is built only when an adapter is listening; 23 is the same ID that
		// eGet, eSet, eUnset and eIsSet use for calledElement.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					23, oldCalledElement,
					calledElement));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		// A negative featureID stands for the link to this object's container rather than one of
		// its features, and is handled at the end by clearing the container.
		if (featureID >= 0) {
			// cases are the structural feature IDs of this class
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			// Each case detaches otherEnd from a containment feature without calling back into
			// otherEnd: list features remove it from the list and single features are reset to
			// null. Feature 23 has no case because calledElement is a plain attribute that owns
			// nothing.
			case 2:
				return ((InternalEList) getExtensibilityElements()).basicRemove(
						otherEnd, msgs);
			case 4:
				return ((InternalEList) getDocumentation()).basicRemove(
						otherEnd, msgs);
			case 6:
				return basicSetAuditing(null, msgs);
			case 7:
				return basicSetMonitoring(null, msgs);
			case 11:
				return basicSetIoSpecification(null, msgs);
			case 12:
				return ((InternalEList) getProperty()).basicRemove(otherEnd,
						msgs);
			case 13:
				return ((InternalEList) getDataInputAssociation())
						.basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList) getDataOutputAssociation())
						.basicRemove(otherEnd, msgs);
			case 15:
				return ((InternalEList) getResourceRoleGroup()).basicRemove(
						otherEnd, msgs);
			case 16:
				return ((InternalEList) getResourceRole()).basicRemove(
						otherEnd, msgs);
			case 17:
				return ((InternalEList) getLoopCharacteristicsGroup())
						.basicRemove(otherEnd, msgs);
			case 18:
				return basicSetLoopCharacteristics(null, msgs);
			// Any ID not handled above, including non-containment features, goes to the dynamic
			// handling.
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// Clears the container reference and chains any resulting notification onto msgs for the
		// caller to dispatch.
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Maps the feature to a class-relative ID; for example, the calledElement feature yields
		// 23, which returns the cached field.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDocumentationElement();
		case 1:
			// With resolve true the resolving getter is used; with false the stored reference is
			// returned as it is, even if it is a proxy.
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
			// Boxes the primitive boolean, because eGet must return an Object.
			return isIsForCompensation() ? Boolean.TRUE : Boolean.FALSE;
		case 21:
			return getStartQuantity();
		case 22:
			if (resolve)
				return getDefaultSequenceFlow();
			return basicGetDefaultSequenceFlow();
		case 23:
			return getCalledElement();
		}
		// Features with no ID in this class are read from dynamic storage.
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// List features take a Collection and have their whole content replaced: the list is
		// cleared, then every element of newValue is added. For those IDs, any value that is not a
		// Collection throws ClassCastException, as does a wrongly typed value for a single-valued
		// ID.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDocumentationElement((Element) newValue);
			return;
		case 1:
			setEnclosingDefinitions((Definitions) newValue);
			return;
		case 2:
			getExtensibilityElements().clear();
			getExtensibilityElements().addAll(
					(Collection) newValue);
			return;
		case 3:
			setId((String) newValue);
			return;
		case 4:
			getDocumentation().clear();
			getDocumentation().addAll(
					(Collection) newValue);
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
			getCategoryValueRef().addAll(
					(Collection) newValue);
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
			setIoSpecification((InputOutputSpecification) newValue);
			return;
		case 12:
			getProperty().clear();
			getProperty()
					.addAll((Collection) newValue);
			return;
		case 13:
			getDataInputAssociation().clear();
			getDataInputAssociation()
					.addAll((Collection) newValue);
			return;
		case 14:
			getDataOutputAssociation().clear();
			getDataOutputAssociation()
					.addAll(
							(Collection) newValue);
			return;
		case 15:
			getResourceRoleGroup().clear();
			getResourceRoleGroup().addAll(
					(Collection) newValue);
			return;
		case 16:
			getResourceRole().clear();
			getResourceRole().addAll(
					(Collection) newValue);
			return;
		case 17:
			getLoopCharacteristicsGroup().clear();
			getLoopCharacteristicsGroup().addAll(
					(Collection) newValue);
			return;
		case 18:
			setLoopCharacteristics((LoopCharacteristics) newValue);
			return;
		case 19:
			setCompletionQuantity((BigInteger) newValue);
			return;
		case 20:
			setIsForCompensation((Boolean) newValue);
			return;
		case 21:
			setStartQuantity((BigInteger) newValue);
			return;
		case 22:
			setDefaultSequenceFlow((SequenceFlow) newValue);
			return;
		case 23:
			// No cast is needed because calledElement is typed as Object, so any value, including
			// null, is stored.
			setCalledElement(newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// Single-valued features go back to their default or to null and list features are
		// emptied. IDs 19 to 21 call their unset methods instead of assigning a value, so their
		// set state is cleared as well.
		switch (eDerivedStructuralFeatureID(eFeature)) {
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
			setIoSpecification((InputOutputSpecification) null);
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
			setLoopCharacteristics((LoopCharacteristics) null);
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
			setDefaultSequenceFlow((SequenceFlow) null);
			return;
		case 23:
			setCalledElement(CALLED_ELEMENT_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		// Reports whether a feature differs from its default: scalars are compared with their
		// EDEFAULT constants, references are tested for non-null, and lists count as set only when
		// they exist and are not empty.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
		case 1:
			return enclosingDefinitions != null;
		case 2:
			return extensibilityElements != null
					&& !extensibilityElements.isEmpty();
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
			return dataInputAssociation != null
					&& !dataInputAssociation.isEmpty();
		case 14:
			return dataOutputAssociation != null
					&& !dataOutputAssociation.isEmpty();
		case 15:
			return resourceRoleGroup != null && !resourceRoleGroup.isEmpty();
		case 16:
			return !getResourceRole().isEmpty();
		case 17:
			return loopCharacteristicsGroup != null
					&& !loopCharacteristicsGroup.isEmpty();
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
			// With CALLED_ELEMENT_EDEFAULT null this reduces to calledElement != null; the equals
			// branch runs only if the default is non-null.
			return CALLED_ELEMENT_EDEFAULT == null ? calledElement != null : !CALLED_ELEMENT_EDEFAULT.equals(calledElement);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// For an unresolved proxy only the inherited text is returned, and calledElement is left
		// out.
		if (eIsProxy())
			return super.toString();

		// Appends the attribute to the inherited description; a null calledElement prints as "
		// (calledElement: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (calledElement: ");
		result.append(calledElement);
		result.append(')');
		return result.toString();
	}

} //CallActivityImpl

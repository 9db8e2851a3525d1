/*
 * Gives the Task model object reflective, feature-ID-based access to all twenty-three of its
 * features, numbered 0 to 22, that this switch code covers. eGet, eSet, eUnset and eIsSet each map
 * a feature to its ID with eDerivedStructuralFeatureID and then route it to the matching typed
 * getter, setter or unset method. Any ID with no case falls through to the dynamic EMF handlers.
 * eInverseRemove detaches a contained child when the child is moved or deleted elsewhere. eUnset
 * and eIsSet are kept paired: after eUnset on a feature, eIsSet on that feature reports false.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.Task;

import java.math.BigInteger;
import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Task</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getAuditing
 * <em>Auditing</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getMonitoring
 * <em>Monitoring</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getCategoryValueRef
 * <em>Category Value Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getIncoming
 * <em>Incoming</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getOutgoing
 * <em>Outgoing</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getIoSpecification
 * <em>Io Specification</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getProperty <em>
 * Property</em>}</li>
 *   <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getDataInputAssociation <em>Data Input Association</em>}
 * </li>
 *   <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getDataOutputAssociation <em>Data Output Association</em>}
 * </li>
 *   <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getResourceRoleGroup <em>Resource Role Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getResourceRole
 * <em>Resource Role</em>}</li>
 *   <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getLoopCharacteristicsGroup <em>Loop Characteristics Group
 * </em>}</li>
 *   <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getLoopCharacteristics <em>Loop Characteristics</em>}</li>
 *   <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getCompletionQuantity <em>Completion Quantity</em>}</li>
 *   <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#isIsForCompensation <em>Is For Compensation</em>}</li>
 *   <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getStartQuantity <em>Start Quantity</em>}</li>
 *   <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl#getDefaultSequenceFlow <em>Default Sequence Flow</em>}</li>
 * </ul>
 */
public class TaskImpl extends ActivityImpl implements Task {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

	/**
	 * Protected, so only this package and subclasses can construct it; a new instance starts with
	 * every feature in its default or empty state.
	 */
	protected TaskImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		// The metaclass returned here is the class whose feature numbering the switch statements
		// below rely on.
		return Bpmn20Package.eINSTANCE.getTask();
	}


	// The case labels below are the feature IDs of the Task class.
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID,
			Class baseClass,
			NotificationChain msgs) {
		// A non-negative ID names one of this object's own containment features. A negative ID,
		// built as EOPPOSITE_FEATURE_BASE minus a feature ID, means the link being removed is this
		// object's own container.
		if (featureID >= 0) {
			// Converts an ID numbered relative to baseClass into this class's own numbering, so a
			// child that knows only an interface's ID still reaches the right case.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					// basicRemove takes the child out of the list without calling back into the
					// child, because the child started this removal; the list's notification is
					// added to msgs rather than sent at once.
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6:
					// Single-valued containments are cleared by setting them to null, and the
					// resulting notification joins the same msgs chain.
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
					// IDs with no case here, such as plain references that need no inverse
					// handling, go to the dynamic EMF handler.
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// Clears this object's container pointer, for example when a parent removes this task from
		// one of its lists.
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				// With resolve true, a proxy for the enclosing definitions is loaded through the
				// getter; with resolve false, the raw stored value, which may still be a proxy, is
				// returned.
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
				// The primitive boolean is returned as a shared Boolean constant, because eGet
				// must return an Object.
				return isIsForCompensation() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return getStartQuantity();
			case 22:
				if (resolve) return getDefaultSequenceFlow();
				// Same resolve rule as case 1, here for the default sequence flow reference.
				return basicGetDefaultSequenceFlow();
		}
		// Features that are not part of Task's static model are read from dynamic storage.
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// eSet is the reflective counterpart of eGet; the same IDs select the typed setter.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement((Element)newValue);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)newValue);
				return;
			case 2:
				// Many-valued features are replaced in full: the list is emptied and then filled
				// from newValue, which must be a Collection. For example, setting [a, b] on a list
				// that holds [c] leaves [a, b].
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
				// The Boolean is passed to the typed setter, so newValue must be a Boolean.
				setIsForCompensation((Boolean)newValue);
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

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// Each case returns its feature to the state that eIsSet treats as not set: the attribute
		// default, null, or an empty list.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1:
				// Non-containment single references are unset by storing null.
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
				// The unset methods also clear the attribute's is-set flag, so eIsSet reports
				// false even when the stored value equals a value that someone once set
				// explicitly.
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

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Attributes count as set only when they differ from their default. If the default
				// is null, any non-null element counts; otherwise equals decides.
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				// A list that was never created and a list that is empty both count as not set, so
				// an explicit eSet with an empty collection still reads as unset.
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
				// Unlike the other list cases, this one asks the getter instead of a field, so the
				// answer is whatever getResourceRole returns; the list is assumed never to be
				// null.
				return !getResourceRole().isEmpty();
			case 17:
				return loopCharacteristicsGroup != null && !loopCharacteristicsGroup.isEmpty();
			case 18:
				// Also read through the getter rather than a field, so it follows whatever
				// getLoopCharacteristics computes.
				return getLoopCharacteristics() != null;
			case 19:
				// These three attributes track an explicit is-set flag, so setting a value equal
				// to the default still counts as set.
				return isSetCompletionQuantity();
			case 20:
				return isSetIsForCompensation();
			case 21:
				return isSetStartQuantity();
			case 22:
				return defaultSequenceFlow != null;
		}
		// Features not handled above are checked in dynamic storage.
		return eDynamicIsSet(eFeature);
	}

} //TaskImpl

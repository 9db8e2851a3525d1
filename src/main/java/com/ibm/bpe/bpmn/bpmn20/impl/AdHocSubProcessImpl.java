/*
 * Represents an ad hoc sub-process model object that adds three features to the sub-process
 * features it inherits: a contained completion-condition expression, an unsettable
 * cancel-remaining-instances flag and an unsettable ordering. The typed accessors for these three
 * features keep their values in fields. When listeners are present, those accessors emit EMF
 * notifications under feature IDs 29, 30 and 31. The reflective eGet, eSet, eUnset and eIsSet
 * methods dispatch by numeric feature ID to these accessors or to inherited ones for IDs 0 to 28,
 * and pass any other ID to the dynamic handlers. eInverseRemove is the path by which a contained
 * child leaving this object is taken out of the matching containment list or reference.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.AdHocOrdering;
import com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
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
 * An implementation of the model object '<em><b>Ad Hoc Sub Process</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AdHocSubProcessImpl#getCompletionCondition <em>Completion Condition</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AdHocSubProcessImpl#isCancelRemainingInstances <em>Cancel Remaining Instances</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AdHocSubProcessImpl#getOrdering <em>Ordering</em>}</li>
 * </ul>
 */
public class AdHocSubProcessImpl extends SubProcessImpl implements AdHocSubProcess {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	/**
	 * The cached value of the '{@link #getCompletionCondition() <em>Completion Condition</em>}' containment reference.
	 * @see #getCompletionCondition()
	 */
	protected Expression completionCondition = null;

	/**
	 * The default value of the '{@link #isCancelRemainingInstances() <em>Cancel Remaining Instances</em>}' attribute.
	 * @see #isCancelRemainingInstances()
	 */
	protected static final boolean CANCEL_REMAINING_INSTANCES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isCancelRemainingInstances() <em>Cancel Remaining Instances</em>}' attribute.
	 * @see #isCancelRemainingInstances()
	 */
	protected boolean cancelRemainingInstances = CANCEL_REMAINING_INSTANCES_EDEFAULT;

	/**
	 * This is true if the Cancel Remaining Instances attribute has been set.
	 */
	protected boolean cancelRemainingInstancesESet = false;

	/**
	 * The default value of the '{@link #getOrdering() <em>Ordering</em>}' attribute.
	 * @see #getOrdering()
	 */
	protected static final AdHocOrdering ORDERING_EDEFAULT = AdHocOrdering.PARALLEL_LITERAL;

	/**
	 * The cached value of the '{@link #getOrdering() <em>Ordering</em>}' attribute.
	 * @see #getOrdering()
	 */
	protected AdHocOrdering ordering = ORDERING_EDEFAULT;

	/**
	 * This is true if the Ordering attribute has been set.
	 */
	protected boolean orderingESet = false;

	protected AdHocSubProcessImpl() {
		super();
	}

	/**
	 * Supplies the model class whose features the numeric IDs in the reflective switches below
	 * refer to, through eDerivedStructuralFeatureID.
	 */
	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getAdHocSubProcess();
	}

	public Expression getCompletionCondition() {
		return completionCondition;
	}

	/**
	 * Swaps the field without touching the containment link of either expression, so the caller
	 * must already have made the inverse add and remove calls. The SET notification is not sent
	 * here: it becomes the chain when msgs is null or is appended to msgs, so that the caller
	 * dispatches everything at once.
	 */
	public NotificationChain basicSetCompletionCondition(Expression newCompletionCondition, NotificationChain msgs) {
		Expression oldCompletionCondition = completionCondition;
		completionCondition = newCompletionCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 29, oldCompletionCondition, newCompletionCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompletionCondition(Expression newCompletionCondition) {
		// When the instance changes, the old expression is detached and the new one attached
		// before the field is swapped, and all resulting notifications go out in one dispatch.
		// Passing the same instance again changes nothing, but when listeners exist it still emits
		// a SET notification whose old and new values are equal.
		if (newCompletionCondition != completionCondition) {
			NotificationChain msgs = null;
			// The negative opposite ID marks a containment without an opposite reference; it tells
			// the child that feature 29 of this object is the one releasing it.
			if (completionCondition != null)
				msgs = ((InternalEObject)completionCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			// In EMF, eInverseAdd also detaches the new expression from any earlier container
			// before recording this object as its owner.
			if (newCompletionCondition != null)
				msgs = ((InternalEObject)newCompletionCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			msgs = basicSetCompletionCondition(newCompletionCondition, msgs);
			// msgs stays null only when neither inverse call nor basicSet produced a notification.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, newCompletionCondition, newCompletionCondition));
	}

	public boolean isCancelRemainingInstances() {
		return cancelRemainingInstances;
	}

	/**
	 * Marks the attribute as set even when the value does not change. The last notification
	 * argument is true only on the first change from unset to set. For example, a fresh object
	 * given false notifies old true, new false and a set-state change of true.
	 */
	public void setCancelRemainingInstances(boolean newCancelRemainingInstances) {
		boolean oldCancelRemainingInstances = cancelRemainingInstances;
		cancelRemainingInstances = newCancelRemainingInstances;
		boolean oldCancelRemainingInstancesESet = cancelRemainingInstancesESet;
		cancelRemainingInstancesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldCancelRemainingInstances, cancelRemainingInstances, !oldCancelRemainingInstancesESet));
	}

	/**
	 * Restores the default true and clears the set flag. The set-state change in the notification
	 * is true only if the attribute had been set, so unsetting an attribute that is already unset
	 * still notifies but reports no change.
	 */
	public void unsetCancelRemainingInstances() {
		boolean oldCancelRemainingInstances = cancelRemainingInstances;
		boolean oldCancelRemainingInstancesESet = cancelRemainingInstancesESet;
		cancelRemainingInstances = CANCEL_REMAINING_INSTANCES_EDEFAULT;
		cancelRemainingInstancesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 30, oldCancelRemainingInstances, CANCEL_REMAINING_INSTANCES_EDEFAULT, oldCancelRemainingInstancesESet));
	}

	public boolean isSetCancelRemainingInstances() {
		return cancelRemainingInstancesESet;
	}

	public AdHocOrdering getOrdering() {
		return ordering;
	}

	public void setOrdering(AdHocOrdering newOrdering) {
		AdHocOrdering oldOrdering = ordering;
		// A null argument is stored as the default ordering, yet orderingESet still becomes true,
		// so isSetOrdering returns true afterwards.
		ordering = newOrdering == null ? ORDERING_EDEFAULT : newOrdering;
		boolean oldOrderingESet = orderingESet;
		orderingESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldOrdering, ordering, !oldOrderingESet));
	}

	/**
	 * Works like unsetCancelRemainingInstances: it restores the default ordering, clears the set
	 * flag and reports a set-state change only if the flag was true before.
	 */
	public void unsetOrdering() {
		AdHocOrdering oldOrdering = ordering;
		boolean oldOrderingESet = orderingESet;
		ordering = ORDERING_EDEFAULT;
		orderingESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 31, oldOrdering, ORDERING_EDEFAULT, oldOrderingESet));
	}

	public boolean isSetOrdering() {
		return orderingESet;
	}

	/**
	 * A non-negative featureID names the feature of this object that holds the departing child.
	 * The child is removed from that list with basicRemove, or the single reference is nulled
	 * through its basicSet method, so no further inverse call is made. A negative featureID means
	 * this object's own container link is being dropped, which eBasicSetContainer handles.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 26:
					return ((InternalEList)getArtifactGroup()).basicRemove(otherEnd, msgs);
				case 27:
					return ((InternalEList)getArtifact()).basicRemove(otherEnd, msgs);
				case 29:
					// Matches the EOPPOSITE_FEATURE_BASE - 29 used in setCompletionCondition, so
					// detaching the expression clears the field without another inverse call.
					return basicSetCompletionCondition(null, msgs);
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
				case 11:
					return basicSetIoSpecification(null, msgs);
				case 6:
					return basicSetAuditing(null, msgs);
				case 7:
					return basicSetMonitoring(null, msgs);
				case 23:
					return ((InternalEList)getLaneSet()).basicRemove(otherEnd, msgs);
				case 24:
					return ((InternalEList)getFlowElementGroup()).basicRemove(otherEnd, msgs);
				case 25:
					return ((InternalEList)getFlowElement()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				// IDs not listed here, non-containment features among them, go to the dynamic
				// handler.
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * IDs 0 to 28 belong to inherited features and 29 to 31 to this class's own. Boolean features
	 * are returned boxed as Boolean.TRUE or Boolean.FALSE.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				// With resolve false, the stored reference is returned as it is, possibly an
				// unresolved proxy; case 22 works the same way.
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
				return getLaneSet();
			case 24:
				return getFlowElementGroup();
			case 25:
				return getFlowElement();
			case 26:
				return getArtifactGroup();
			case 27:
				return getArtifact();
			case 28:
				return isTriggeredByEvent() ? Boolean.TRUE : Boolean.FALSE;
			case 29:
				return getCompletionCondition();
			case 30:
				return isCancelRemainingInstances() ? Boolean.TRUE : Boolean.FALSE;
			case 31:
				return getOrdering();
		}
		// Reached only for IDs outside 0 to 31, since every listed case returns.
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Single-valued features go through their typed setters, so notification and containment
	 * handling match direct calls. Multi-valued features are replaced by clearing the live list
	 * and adding every element of newValue, which must therefore be a Collection.
	 */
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
				setIsForCompensation((Boolean)newValue);
				return;
			case 21:
				setStartQuantity((BigInteger)newValue);
				return;
			case 22:
				setDefaultSequenceFlow((SequenceFlow)newValue);
				return;
			case 23:
				getLaneSet().clear();
				getLaneSet().addAll((Collection)newValue);
				return;
			case 24:
				getFlowElementGroup().clear();
				getFlowElementGroup().addAll((Collection)newValue);
				return;
			case 25:
				getFlowElement().clear();
				getFlowElement().addAll((Collection)newValue);
				return;
			case 26:
				getArtifactGroup().clear();
				getArtifactGroup().addAll((Collection)newValue);
				return;
			case 27:
				getArtifact().clear();
				getArtifact().addAll((Collection)newValue);
				return;
			case 28:
				setTriggeredByEvent((Boolean)newValue);
				return;
			case 29:
				setCompletionCondition((Expression)newValue);
				return;
			case 30:
				// The Boolean cast is unboxed for the boolean parameter, so a null newValue here
				// throws NullPointerException.
				setCancelRemainingInstances((Boolean)newValue);
				return;
			case 31:
				// A null ordering is stored as the default with the set flag true, as setOrdering
				// defines.
				setOrdering((AdHocOrdering)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Resets each feature the way its kind requires: single references become null, lists are
	 * cleared, plain attributes take their default, and unsettable attributes use their unset
	 * method so that the set flag is cleared as well.
	 */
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
			case 23:
				getLaneSet().clear();
				return;
			case 24:
				getFlowElementGroup().clear();
				return;
			case 25:
				getFlowElement().clear();
				return;
			case 26:
				getArtifactGroup().clear();
				return;
			case 27:
				getArtifact().clear();
				return;
			case 28:
				unsetTriggeredByEvent();
				return;
			case 29:
				// Setting null takes the same detach path as setCompletionCondition, releasing the
				// contained expression.
				setCompletionCondition((Expression)null);
				return;
			case 30:
				unsetCancelRemainingInstances();
				return;
			case 31:
				unsetOrdering();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * A list counts as set only when it exists and is not empty, so a list that was never created
	 * reads as unset. Cases 16, 18, 25 and 27 ask the getter rather than reading a field.
	 */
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
			case 23:
				return laneSet != null && !laneSet.isEmpty();
			case 24:
				return flowElementGroup != null && !flowElementGroup.isEmpty();
			case 25:
				return !getFlowElement().isEmpty();
			case 26:
				return artifactGroup != null && !artifactGroup.isEmpty();
			case 27:
				return !getArtifact().isEmpty();
			case 28:
				return isSetTriggeredByEvent();
			case 29:
				return completionCondition != null;
			case 30:
				// Unsettable attributes report their ESet flag, so an explicit true still counts
				// as set even though it equals the default.
				return isSetCancelRemainingInstances();
			case 31:
				return isSetOrdering();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Appends only this class's two unsettable attributes after the inherited text, writing
	 * <unset> in place of a value that was never set. For example, after
	 * setCancelRemainingInstances(false) alone, the suffix is (cancelRemainingInstances: false,
	 * ordering: <unset>).
	 */
	public String toString() {
		// A proxy prints only the inherited text.
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelRemainingInstances: ");
		if (cancelRemainingInstancesESet) result.append(cancelRemainingInstances); else result.append("<unset>");
		result.append(", ordering: ");
		if (orderingESet) result.append(ordering); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //AdHocSubProcessImpl

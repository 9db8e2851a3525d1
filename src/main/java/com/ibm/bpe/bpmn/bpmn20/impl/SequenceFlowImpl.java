/*
 * An EMF model object for a directed link between two flow nodes. It holds an optional owned
 * condition expression, an immediate flag that tracks whether it was set, and source and target
 * node references that are resolved lazily from proxies. The typed setters change the fields and,
 * when listeners are attached, raise notifications tagged with feature IDs 9 to 12. The reflective
 * eGet, eSet, eUnset and eIsSet methods map feature IDs 0 to 12 onto typed accessors, where IDs 0
 * to 8 belong to inherited features. Any other ID goes to the dynamic fallbacks.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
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
 *  Directed connector between 2 flow nodes in the process, indicating the order
 *  in which the flow elements are performed.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link SequenceFlowImpl#getConditionExpression <em>Condition Expression</em>}</li>
 *   <li>{@link SequenceFlowImpl#isIsImmediate <em>Is Immediate</em>}</li>
 *   <li>{@link SequenceFlowImpl#getSourceRef <em>Source Ref</em>}</li>
 *   <li>{@link SequenceFlowImpl#getTargetRef <em>Target Ref</em>}</li>
 * </ul>
 * </p>
 */
public class SequenceFlowImpl extends FlowElementImpl implements SequenceFlow {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getConditionExpression() <em>Condition Expression</em>}' containment reference.
	 * @see #getConditionExpression()
	 */
	protected Expression conditionExpression = null;

	/**
	 * The default value of the '{@link #isIsImmediate() <em>Is Immediate</em>}' attribute.
	 * @see #isIsImmediate()
	 */
	protected static final boolean IS_IMMEDIATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsImmediate() <em>Is Immediate</em>}' attribute.
	 * @see #isIsImmediate()
	 */
	protected boolean isImmediate = IS_IMMEDIATE_EDEFAULT;

	/**
	 * This is true if the Is Immediate attribute has been set.
	 */
	protected boolean isImmediateESet = false;

	/**
	 * The cached value of the '{@link #getSourceRef() <em>Source Ref</em>}' reference.
	 * @see #getSourceRef()
	 */
	protected FlowNode sourceRef = null;

	/**
	 * The cached value of the '{@link #getTargetRef() <em>Target Ref</em>}' reference.
	 * @see #getTargetRef()
	 */
	protected FlowNode targetRef = null;

	/**
	 * Protected, so only subclasses and same-package code construct it. A fresh instance has no
	 * condition, an unset immediate flag and no endpoints.
	 */
	protected SequenceFlowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The numeric feature IDs used in the switches below are positions in this metaclass's
		// feature list, so they must stay in step with it.
		return Bpmn20Package.eINSTANCE.getSequenceFlow();
	}

	public Expression getConditionExpression() {
		return conditionExpression;
	}

	/**
	 * Swaps the field and queues a SET notification for feature 9, but does not touch the child's
	 * container link; setConditionExpression and eInverseRemove handle that side. A null chain
	 * becomes the new notification itself, and an existing chain gets it appended. The caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetConditionExpression(Expression newConditionExpression, NotificationChain msgs) {
		Expression oldConditionExpression = conditionExpression;
		conditionExpression = newConditionExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldConditionExpression, newConditionExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConditionExpression(Expression newConditionExpression) {
		// Identity comparison: passing the current expression changes nothing but still sends a
		// SET notification whose old and new values are the same object.
		if (newConditionExpression != conditionExpression) {
			NotificationChain msgs = null;
			// Detaches the old child first. The negative ID built from EOPPOSITE_FEATURE_BASE
			// tells the child that the link being removed is its container link for feature 9.
			if (conditionExpression != null)
				msgs = ((InternalEObject)conditionExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newConditionExpression != null)
				msgs = ((InternalEObject)newConditionExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetConditionExpression(newConditionExpression, msgs);
			// Every notification from the detach, attach and field change is collected in one
			// chain and sent together, so listeners see a consistent state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newConditionExpression, newConditionExpression));
	}

	public boolean isIsImmediate() {
		return isImmediate;
	}

	/**
	 * Always marks the flag as set, even when the value equals the default. For example, calling
	 * setIsImmediate(false) on a fresh object leaves the value false but makes isSetIsImmediate
	 * true. The last notification argument is then true, reporting that the set-state changed.
	 */
	public void setIsImmediate(boolean newIsImmediate) {
		boolean oldIsImmediate = isImmediate;
		isImmediate = newIsImmediate;
		boolean oldIsImmediateESet = isImmediateESet;
		isImmediateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldIsImmediate, isImmediate, !oldIsImmediateESet));
	}

	/**
	 * Restores the default false and clears the set flag. The notification reports a set-state
	 * change only if the flag was previously set.
	 */
	public void unsetIsImmediate() {
		boolean oldIsImmediate = isImmediate;
		boolean oldIsImmediateESet = isImmediateESet;
		isImmediate = IS_IMMEDIATE_EDEFAULT;
		isImmediateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldIsImmediate, IS_IMMEDIATE_EDEFAULT, oldIsImmediateESet));
	}

	/**
	 * Distinguishes an explicit false from a value never set; eIsSet and toString rely on this.
	 */
	public boolean isSetIsImmediate() {
		return isImmediateESet;
	}

	public FlowNode getSourceRef() {
		// Resolves a proxy on first access and stores the result, so later calls skip resolution.
		// A RESOLVE notification is sent only if a different object came back; if the proxy stays
		// unresolved, nothing is sent and the next call tries again.
		if (sourceRef != null && sourceRef.eIsProxy()) {
			FlowNode oldSourceRef = sourceRef;
			sourceRef = (FlowNode)eResolveProxy((InternalEObject)sourceRef);
			if (sourceRef != oldSourceRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldSourceRef, sourceRef));
			}
		}
		return sourceRef;
	}

	/**
	 * Returns the raw field, which may still be an unresolved proxy; eGet uses it when resolve is
	 * false.
	 */
	public FlowNode basicGetSourceRef() {
		return sourceRef;
	}

	/**
	 * A plain reference, not a containment: no inverse call is made, so only this object changes.
	 * A notification is sent even when the value is unchanged.
	 */
	public void setSourceRef(FlowNode newSourceRef) {
		FlowNode oldSourceRef = sourceRef;
		sourceRef = newSourceRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldSourceRef, sourceRef));
	}

	public FlowNode getTargetRef() {
		if (targetRef != null && targetRef.eIsProxy()) {
			FlowNode oldTargetRef = targetRef;
			targetRef = (FlowNode)eResolveProxy((InternalEObject)targetRef);
			if (targetRef != oldTargetRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldTargetRef, targetRef));
			}
		}
		return targetRef;
	}

	public FlowNode basicGetTargetRef() {
		return targetRef;
	}

	/**
	 * Same pattern as setSourceRef, with feature 12.
	 */
	public void setTargetRef(FlowNode newTargetRef) {
		FlowNode oldTargetRef = targetRef;
		targetRef = newTargetRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldTargetRef, targetRef));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's features; a negative ID means the container
		// link is being removed, which eBasicSetContainer clears. Cases 2, 4, 6, 7 and 9 are the
		// containment features. Lists drop the child, and single-valued ones are nulled without a
		// further inverse call, since the child side started the removal.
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
				case 9:
					return basicSetConditionExpression(null, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// For references 1, 11 and 12, the resolve flag chooses between the proxy-resolving getter
		// and the raw field.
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
				return getConditionExpression();
			case 10:
				return isIsImmediate() ? Boolean.TRUE : Boolean.FALSE;
			case 11:
				if (resolve) return getSourceRef();
				return basicGetSourceRef();
			case 12:
				if (resolve) return getTargetRef();
				return basicGetTargetRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings("unchecked")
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
				// Many-valued features are replaced wholesale by clearing and then adding all
				// elements, so newValue must be a Collection or the cast fails.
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
				setConditionExpression((Expression)newValue);
				return;
			case 10:
				// A null newValue here throws a NullPointerException on unboxing.
				setIsImmediate(((Boolean)newValue).booleanValue());
				return;
			case 11:
				setSourceRef((FlowNode)newValue);
				return;
			case 12:
				setTargetRef((FlowNode)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// Resets each feature to its default. Only case 10 performs a true unset that also clears
		// the set flag; references and containments are simply nulled, and lists are emptied.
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
				setConditionExpression((Expression)null);
				return;
			case 10:
				unsetIsImmediate();
				return;
			case 11:
				setSourceRef((FlowNode)null);
				return;
			case 12:
				setTargetRef((FlowNode)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// For most features, set means differing from the default or being non-empty. Case
				// 10 instead uses the set flag, so an explicit false still counts as set.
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
				return conditionExpression != null;
			case 10:
				return isSetIsImmediate();
			case 11:
				return sourceRef != null;
			case 12:
				return targetRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// Proxies print only the inherited form. Otherwise the flag is appended, for example "
		// (isImmediate: true)" or " (isImmediate: <unset>)" when it was never set.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (isImmediate: "); //$NON-NLS-1$
		if (isImmediateESet) result.append(isImmediate); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //SequenceFlowImpl

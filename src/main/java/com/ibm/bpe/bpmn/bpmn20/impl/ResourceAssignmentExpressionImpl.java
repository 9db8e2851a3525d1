/*
 * Implements a resource assignment expression whose Expression is not kept in its own field. It is
 * stored as an entry inside the expressionGroup feature map (feature 5). getExpression,
 * setExpression and basicSetExpression all read or write that map under the Expression feature
 * (6), so every path reaches the value through the group. The reflective switches add IDs 5 and 6
 * to the inherited base-element IDs 0–4.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Resource Assignment Expression</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ResourceAssignmentExpressionImpl#getExpressionGroup <em>Expression Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ResourceAssignmentExpressionImpl#getExpression <em>Expression</em>}</li>
 * </ul>
 * </p>
 */
public class ResourceAssignmentExpressionImpl extends BaseElementImpl implements ResourceAssignmentExpression {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * The cached value of the '{@link #getExpressionGroup() <em>Expression Group</em>}' attribute list.
	 * @see #getExpressionGroup()
	 */
	protected FeatureMap expressionGroup = null;

	protected ResourceAssignmentExpressionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getResourceAssignmentExpression();
	}

	/**
	 * Creates the feature map lazily on first call with owner ID 5. eIsSet and toString read the
	 * field directly, so a group that was never created counts as empty and prints as "null".
	 */
	public FeatureMap getExpressionGroup() {
		if (expressionGroup == null) {
			expressionGroup = new BasicFeatureMap(this, 5);
		}
		return expressionGroup;
	}

	public Expression getExpression() {
		// Reads the map entry for the Expression feature, resolving a proxy if there is one. The
		// value is taken from the group each time rather than cached.
		return (Expression)getExpressionGroup().get(Bpmn20Package.eINSTANCE.getResourceAssignmentExpression_Expression(), true);
	}

	public NotificationChain basicSetExpression(Expression newExpression, NotificationChain msgs) {
		// Writes through the map's internal add and returns the notification chain to the caller,
		// so callers that pass a chain collect the notifications and dispatch them together.
		return ((FeatureMap.Internal)getExpressionGroup()).basicAdd(Bpmn20Package.eINSTANCE.getResourceAssignmentExpression_Expression(), newExpression, msgs);
	}

	public void setExpression(Expression newExpression) {
		((FeatureMap.Internal)getExpressionGroup()).set(Bpmn20Package.eINSTANCE.getResourceAssignmentExpression_Expression(), newExpression);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				// Removing from the group drops the given object from the map's entries.
				case 5:
					return ((InternalEList)getExpressionGroup()).basicRemove(otherEnd, msgs);
				case 6:
					// For the Expression feature, removal is done by passing null through
					// basicSetExpression, which collects its notifications in msgs.
					return basicSetExpression(null, msgs);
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
				// Returns the live feature map, so a caller's changes to it also change what
				// getExpression returns.
				return getExpressionGroup();
			case 6:
				return getExpression();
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
			// Replacing the whole group also replaces any Expression entry it held.
			case 5:
				getExpressionGroup().clear();
				getExpressionGroup().addAll((Collection)newValue);
				return;
			case 6:
				setExpression((Expression)newValue);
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
				getExpressionGroup().clear();
				return;
			case 6:
				// Unsetting the Expression goes through setExpression with null, which acts on the
				// same feature map.
				setExpression((Expression)null);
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
				return expressionGroup != null && !expressionGroup.isEmpty();
			case 6:
				// Whether the Expression is set is derived from a lookup in the group, since it
				// has no field of its own.
				return getExpression() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expressionGroup: ");
		// Only the group is printed, because the Expression appears inside it.
		result.append(expressionGroup);
		result.append(')');
		return result.toString();
	}

} //ResourceAssignmentExpressionImpl

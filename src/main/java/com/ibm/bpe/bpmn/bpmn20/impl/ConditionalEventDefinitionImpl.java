/*
 * Implements an event-definition model element that adds one containment reference, a condition
 * expression with local ID 5, to the inherited features with IDs 0 to 4. setCondition runs EMF's
 * containment handshake with the old and new expression, and then basicSetCondition swaps the
 * field and queues a SET notification. eInverseRemove clears the field when the expression is
 * taken from this object. The reflective eGet, eSet, eUnset and eIsSet switch on local IDs derived
 * from the EClass that eStaticClass returns.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ConditionalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;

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
 * An implementation of the model object '<em><b>Conditional Event Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ConditionalEventDefinitionImpl#getCondition <em>Condition</em>}</li>
 * </ul>
 * </p>
 */
public class ConditionalEventDefinitionImpl  extends EventDefinitionImpl
		implements ConditionalEventDefinition {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' containment reference.
	 * @see #getCondition()
	 */
	protected Expression condition = null;

	protected ConditionalEventDefinitionImpl() {
		super();
	}

	@Override
      protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getConditionalEventDefinition();
	}

	@Override
	public Expression getCondition() {
		return condition;
	}

	/**
	 * Swaps only the field, and adds a SET for feature 5 to msgs (or starts the chain) when
	 * listeners exist. The container link of the expression and the dispatch of the chain are the
	 * caller's job.
	 */
	public NotificationChain basicSetCondition(Expression newCondition, NotificationChain msgs) {
		Expression oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldCondition, newCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCondition(Expression newCondition) {
		// A real change first detaches the old expression and attaches the new one using
		// EOPPOSITE_FEATURE_BASE - 5, then updates the field, and finally dispatches every
		// collected notification at once. Example: setting X while Y is held sends Y its removal,
		// sends X its addition, and swaps the field to X. Setting Y again would only emit a SET
		// with equal old and new values.
		if (newCondition != condition) {
			NotificationChain msgs = null;
			if (condition != null)
				msgs = ((InternalEObject)condition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newCondition != null)
				msgs = ((InternalEObject)newCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetCondition(newCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newCondition, newCondition));
	}

	@Override
      public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// Non-negative IDs mean a contained child is being taken from this definition, so the list
		// entry or field is cleared without calling back to the child. Negative IDs mean this
		// definition is being removed from its own container.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2: // extensibility elements
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4: // documentation
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 5: // condition
					return basicSetCondition(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
      public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentation element
				return getDocumentationElement();
			case 1: // enclosing definitions
				// Passing resolve false skips proxy resolution for the enclosing definitions and
				// returns the stored reference.
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2: // extensibility elements
				return getExtensibilityElements();
			case 3: // id
				return getId();
			case 4: // documentation
				return getDocumentation();
			case 5: // condition
				return getCondition();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
      public void eSet(EStructuralFeature eFeature, Object newValue) {
		// Lists are cleared and then refilled from the supplied collection. The condition goes
		// through setCondition so that its containment link stays consistent.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentation element
				setDocumentationElement((Element)newValue);
				return;
			case 1: // enclosing definitions
				setEnclosingDefinitions((Definitions)newValue);
				return;
			case 2: // extensibility elements
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3: // id
				setId((String)newValue);
				return;
			case 4: // documentation
				getDocumentation().clear();
				getDocumentation().addAll((Collection)newValue);
				return;
			case 5: // condition
				setCondition((Expression)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
      public void eUnset(EStructuralFeature eFeature) {
		// Unset restores the defaults: EDEFAULT constants for attributes, null for references, and
		// empty lists.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentation element
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1: // enclosing definitions
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2: // extensibility elements
				getExtensibilityElements().clear();
				return;
			case 3: // id
				setId(ID_EDEFAULT);
				return;
			case 4: // documentation
				getDocumentation().clear();
				return;
			case 5: // condition
				setCondition((Expression)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
      public boolean eIsSet(EStructuralFeature eFeature) {
		// Set means different from the default for attributes, non-null and non-empty for lists,
		// and non-null for the condition.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentation element
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1: // enclosing definitions
				return enclosingDefinitions != null;
			case 2: // extensibility elements
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3: // id
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4: // documentation
				return documentation != null && !documentation.isEmpty();
			case 5: // condition
				return condition != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //ConditionalEventDefinitionImpl

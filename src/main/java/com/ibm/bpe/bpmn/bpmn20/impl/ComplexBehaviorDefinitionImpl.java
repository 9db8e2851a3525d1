/*
 * Implements a model element that holds two single-valued containment references, a
 * formal-expression condition and an implicit throw event, on top of the inherited base-element
 * features with local IDs 0 to 4. The public setters first run EMF's containment handshake with
 * the old and new child, then call the basicSet methods, which change the field and queue a SET
 * notification. eInverseRemove sends the reverse direction to the same basicSet methods. The
 * reflective eGet, eSet, eUnset and eIsSet switch on class-local feature IDs, so IDs 5 and 6 must
 * stay matched to the condition and event features of the EClass returned by eStaticClass.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent;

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
 * An implementation of the model object '<em><b>Complex Behavior Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ComplexBehaviorDefinitionImpl#getCondition <em>Condition</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ComplexBehaviorDefinitionImpl#getEvent <em>Event</em>}</li>
 * </ul>
 * </p>
 */
public class ComplexBehaviorDefinitionImpl  extends BaseElementImpl implements
		ComplexBehaviorDefinition {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * The condition of this complex behavior definition. This is a formal expression.
	 * @see #setCondition(FormalExpression)
	 */
	protected FormalExpression condition;

	/**
	 * the event referred to by the complex behavior definition
	 * @see #setEvent(ImplicitThrowEvent)
	 */
	protected ImplicitThrowEvent event;

	protected ComplexBehaviorDefinitionImpl() {
		super();
	}

	@Override
      protected EClass eStaticClass() {
		// eDerivedStructuralFeatureID turns a feature into the local IDs used in every switch
		// below, and it works from the EClass returned here.
		return Bpmn20Package.eINSTANCE.getComplexBehaviorDefinition();
	}

	@Override
	public FormalExpression getCondition() {
		return condition;
	}

	/**
	 * Changes only the field and leaves the child's container link alone, so the caller must
	 * already have done the handshake. When listeners are attached, a SET for feature 5 carrying
	 * the old and new values either becomes the chain (msgs null) or is appended to it. The caller
	 * must dispatch the returned chain.
	 */
	public NotificationChain basicSetCondition(FormalExpression newCondition, NotificationChain msgs) {
		FormalExpression oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldCondition, newCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCondition(FormalExpression newCondition) {
		// Only a real change runs the handshake. Example: replacing A with B detaches A, attaches
		// B (EMF first takes B out of any earlier container), then updates the field. Every
		// notification gathered in msgs fires at once, after the state is consistent. Setting the
		// same object again changes nothing but still sends listeners a SET whose old and new
		// values are equal.
		if (newCondition != condition) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 5 is the negative ID EMF uses for a containment with no
			// opposite feature. The child reads it as its own container link being cut here, or
			// set to this object on the add below.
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
	public ImplicitThrowEvent getEvent() {
		return event;
	}

	/**
	 * Same contract as basicSetCondition, but for feature 6. The caller owns both the handshake
	 * and the dispatch.
	 */
	public NotificationChain basicSetEvent(ImplicitThrowEvent newEvent, NotificationChain msgs) {
		ImplicitThrowEvent oldEvent = event;
		event = newEvent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldEvent, newEvent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEvent(ImplicitThrowEvent newEvent) {
		// Mirrors setCondition for the event: the old event is detached and the new one attached
		// before the field changes, and the collected notifications are dispatched together.
		if (newEvent != event) {
			NotificationChain msgs = null;
			if (event != null)
				msgs = ((InternalEObject)event).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newEvent != null)
				msgs = ((InternalEObject)newEvent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetEvent(newEvent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newEvent, newEvent));
		}
	}

	@Override
      public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID arrives when a contained child is being taken away from this object,
		// for example when it is added to another container. The matching case clears the list
		// entry or field through the basic methods, so no handshake runs back to the child. A
		// negative ID means this object itself is leaving its container.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2: // extensibility elements
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4: // documentation
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 5: // condition
					return basicSetCondition(null, msgs);
				case 6: // event
					return basicSetEvent(null, msgs);
				default:
					// Feature IDs that this class does not declare statically go to EMF's
					// dynamic-feature handling.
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
				// With resolve false, the stored reference is returned as is, and it may still be
				// an unresolved proxy.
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
			case 6: // event
				return getEvent();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
      public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentation element
				setDocumentationElement((Element)newValue);
				return;
			case 1: // enclosing definitions
				setEnclosingDefinitions((Definitions)newValue);
				return;
			case 2: // extensibility elements
				// Multi-valued features are replaced as a whole: the list is cleared and then
				// refilled from the given collection. Listeners therefore see a removal and an
				// addition rather than a single SET.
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
				// Reflective writes go through the public setters, so the containment handshake
				// also runs here.
				setCondition((FormalExpression)newValue);
				return;
			case 6: // event
				setEvent((ImplicitThrowEvent)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
      public void eUnset(EStructuralFeature eFeature) {
		// Each feature returns to its default: null for references, the EDEFAULT constant for
		// attributes, and an empty list for multi-valued features.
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
				setCondition((FormalExpression)null);
				return;
			case 6: // event
				setEvent((ImplicitThrowEvent)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
      public boolean eIsSet(EStructuralFeature eFeature) {
		// An attribute counts as set when it differs from its default, and the null check is
		// chosen by whether that default is itself null. Lists count only when they exist and are
		// non-empty, and references count when non-null.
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
			case 6: // event
				return event != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //ComplexBehaviorDefinitionImpl

/*
 * Adds data inputs, data input associations, an input set and event definitions to an event that
 * throws, on top of the inherited features 0 to 11. All of these are reachable by feature ID
 * through EMF's reflective eGet, eSet, eUnset and eIsSet. List features are created lazily on
 * first access, so a null field means only that nothing has asked for it yet. Event definitions
 * have no list of their own: they live in the eventDefinitionGroup feature map, and
 * getEventDefinition returns a view of that map filtered to one feature. setInputSet keeps the
 * single input set consistent with its container and sends the resulting notifications together.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataInputAssociation;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.ThrowEvent;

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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Throw Event</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ThrowEventImpl#getDataInput <em>Data Input</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ThrowEventImpl#getDataInputAssociation <em>Data Input Association</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ThrowEventImpl#getInputSet <em>Input Set</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ThrowEventImpl#getEventDefinitionGroup <em>Event Definition Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ThrowEventImpl#getEventDefinition <em>Event Definition</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ThrowEventImpl#getEventDefinitionRef <em>Event Definition Ref</em>}</li>
 * </ul>
 */
public abstract class ThrowEventImpl extends EventImpl implements ThrowEvent {

	public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n" ;

	/**
	 * The cached value of the '{@link #getDataInput() <em>Data Input</em>}' containment reference list.
	 * @see #getDataInput()
	 */
	protected EList dataInput = null;

	/**
	 * The cached value of the '{@link #getDataInputAssociation() <em>Data Input Association</em>}' containment reference list.
	 * @see #getDataInputAssociation()
	 */
	protected EList dataInputAssociation = null;

	/**
	 * The cached value of the '{@link #getInputSet() <em>Input Set</em>}' containment reference.
	 * @see #getInputSet()
	 */
	protected InputSet inputSet = null;

	/**
	 * The cached value of the '{@link #getEventDefinitionGroup() <em>Event Definition Group</em>}' attribute list.
	 * @see #getEventDefinitionGroup()
	 */
	protected FeatureMap eventDefinitionGroup = null;

	/**
	 * The cached value of the '{@link #getEventDefinitionRef() <em>Event Definition Ref</em>}' reference list.
	 * @see #getEventDefinitionRef()
	 */
	protected EList eventDefinitionRef = null;

	/**
	 * Abstract with a protected constructor, so only subclasses create instances; every feature
	 * field starts null.
	 */
	protected ThrowEventImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getThrowEvent();
	}

	public EList getDataInput() {
		if (dataInput == null) {
			// A containment list typed to DataInput: an element added here gets this event as its
			// container under feature 12, leaving any earlier container.
			dataInput = new EObjectContainmentEList(DataInput.class, this, 12);
		}
		return dataInput;
	}

	public EList getDataInputAssociation() {
		if (dataInputAssociation == null) {
			// Same lazy pattern as dataInput, holding DataInputAssociation elements under feature
			// 13.
			dataInputAssociation = new EObjectContainmentEList(DataInputAssociation.class, this, 13);
		}
		return dataInputAssociation;
	}

	public InputSet getInputSet() {
		return inputSet;
	}

	/**
	 * Assigns the field without touching either object's container link; the caller handles that
	 * side. The SET notification is appended to msgs, or starts a new chain when msgs is null,
	 * instead of being sent, so the caller decides when to dispatch it.
	 */
	public NotificationChain basicSetInputSet(InputSet newInputSet, NotificationChain msgs) {
		InputSet oldInputSet = inputSet;
		inputSet = newInputSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldInputSet, newInputSet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Setting the same instance again changes nothing, but it still sends a SET with equal old and
	 * new values when listeners are present.
	 */
	public void setInputSet(InputSet newInputSet) {
		// On a real change: detach the old input set from this container, attach the new one
		// (which also takes it out of any previous container), then set the field.
		// EOPPOSITE_FEATURE_BASE - 14 marks a containment with no declared opposite, feature 14.
		if (newInputSet != inputSet) {
			NotificationChain msgs = null;
			if (inputSet != null)
				msgs = ((InternalEObject)inputSet).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newInputSet != null)
				msgs = ((InternalEObject)newInputSet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetInputSet(newInputSet, msgs);
			// All queued notifications go out at once, after the field already holds the new
			// value; msgs stays null when none were produced.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newInputSet, newInputSet));
	}

	public FeatureMap getEventDefinitionGroup() {
		if (eventDefinitionGroup == null) {
			// One ordered map for the whole group: each entry pairs a value with the feature it
			// belongs to, under feature ID 15.
			eventDefinitionGroup = new BasicFeatureMap(this, 15);
		}
		return eventDefinitionGroup;
	}

	public EList getEventDefinition() {
		// A live view, not a copy: adding to it inserts an eventDefinition entry into
		// eventDefinitionGroup, creating that map if it is still null.
		return getEventDefinitionGroup().list(Bpmn20Package.eINSTANCE.getThrowEvent_EventDefinition());
	}

	public EList getEventDefinitionRef() {
		if (eventDefinitionRef == null) {
			// A non-containment list: its members keep their own containers, and proxies are
			// resolved when elements are read.
			eventDefinitionRef = new EObjectResolvingEList(EventDefinition.class, this, 17);
		}
		return eventDefinitionRef;
	}

	/**
	 * Called while a contained object is moved or deleted. List cases drop otherEnd without
	 * calling back into it, and the single containments 6, 7 and 14 just clear their field through
	 * basicSet. The reference list 17 has no case because it does not contain its members.
	 */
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
					return ((InternalEList)getProperty()).basicRemove(otherEnd, msgs);
				case 12:
					return ((InternalEList)getDataInput()).basicRemove(otherEnd, msgs);
				case 13:
					return ((InternalEList)getDataInputAssociation()).basicRemove(otherEnd, msgs);
				case 14:
					return basicSetInputSet(null, msgs);
				case 15:
					return ((InternalEList)getEventDefinitionGroup()).basicRemove(otherEnd, msgs);
				case 16:
					return ((InternalEList)getEventDefinition()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative featureID refers to this object's own container link, which is cleared here.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				// With resolve false the enclosing definitions are returned through basicGet,
				// without resolving a proxy.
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
				return getProperty();
			case 12:
				return getDataInput();
			case 13:
				return getDataInputAssociation();
			case 14:
				return getInputSet();
			case 15:
				return getEventDefinitionGroup();
			case 16:
				return getEventDefinition();
			case 17:
				return getEventDefinitionRef();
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
				getProperty().clear();
				getProperty().addAll((Collection)newValue);
				return;
			case 12:
				// Multi-valued features are replaced wholesale: eSet(12, [d1, d2]) leaves exactly
				// d1 and d2, and inputs held before lose this container. newValue must be a
				// Collection.
				getDataInput().clear();
				getDataInput().addAll((Collection)newValue);
				return;
			case 13:
				getDataInputAssociation().clear();
				getDataInputAssociation().addAll((Collection)newValue);
				return;
			case 14:
				setInputSet((InputSet)newValue);
				return;
			case 15:
				// Replaces the whole group, including entries of every feature in it, so the
				// collection must hold feature-map entries.
				getEventDefinitionGroup().clear();
				getEventDefinitionGroup().addAll((Collection)newValue);
				return;
			case 16:
				// Clearing the filtered view removes only eventDefinition entries; entries the
				// group holds for other features stay.
				getEventDefinition().clear();
				getEventDefinition().addAll((Collection)newValue);
				return;
			case 17:
				getEventDefinitionRef().clear();
				getEventDefinitionRef().addAll((Collection)newValue);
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
				getProperty().clear();
				return;
			case 12:
				getDataInput().clear();
				return;
			case 13:
				getDataInputAssociation().clear();
				return;
			case 14:
				// Goes through setInputSet so the old input set is detached from this container
				// and listeners are notified.
				setInputSet((InputSet)null);
				return;
			case 15:
				getEventDefinitionGroup().clear();
				return;
			case 16:
				getEventDefinition().clear();
				return;
			case 17:
				getEventDefinitionRef().clear();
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
				return property != null && !property.isEmpty();
			case 12:
				return dataInput != null && !dataInput.isEmpty();
			case 13:
				return dataInputAssociation != null && !dataInputAssociation.isEmpty();
			case 14:
				return inputSet != null;
			case 15:
				return eventDefinitionGroup != null && !eventDefinitionGroup.isEmpty();
			case 16:
				// Unlike the other list cases this calls the getter, which creates
				// eventDefinitionGroup if still null; it is true only when at least one
				// eventDefinition entry exists.
				return !getEventDefinition().isEmpty();
			case 17:
				// A list that was never created and an empty one both count as unset.
				return eventDefinitionRef != null && !eventDefinitionRef.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the group is printed, and it shows as null when the map was never created.
		result.append(" (eventDefinitionGroup: ");
		result.append(eventDefinitionGroup);
		result.append(')');
		return result.toString();
	}

} //ThrowEventImpl

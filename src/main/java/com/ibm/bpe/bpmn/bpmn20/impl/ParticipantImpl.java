/*
 * Represents a participant in an EMF model: a name, lazily created reference lists of interfaces
 * and end points, one contained multiplicity object and a single process reference, alongside
 * fields inherited from BaseElementImpl. The setters and the lists send change notifications
 * tagged with feature IDs 5 to 9 when listeners are attached. The reflective eGet, eSet, eUnset
 * and eIsSet switch on the same IDs, with 0 to 4 reaching inherited features, so generic EMF code
 * touches the same state as the typed methods. Changing the multiplicity first updates the old and
 * new children's container links, then dispatches all resulting notifications together.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.EndPoint;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Participant</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantImpl#getInterfaceRef <em>Interface Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantImpl#getEndPointRef <em>End Point Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantImpl#getParticipantMultiplicity <em>Participant Multiplicity</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantImpl#getProcessRef <em>Process Ref</em>}</li>
 * </ul>
 */
public class ParticipantImpl extends BaseElementImpl implements Participant {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInterfaceRef() <em>Interface Ref</em>}' reference list.
	 * @see #getInterfaceRef()
	 */
	protected EList interfaceRef = null;

	/**
	 * The cached value of the '{@link #getEndPointRef() <em>End Point Ref</em>}' reference list.
	 * @see #getEndPointRef()
	 */
	protected EList endPointRef = null;

	/**
	 * The cached value of the '{@link #getParticipantMultiplicity() <em>Participant Multiplicity</em>}' containment reference.
	 * @see #getParticipantMultiplicity()
	 */
	protected ParticipantMultiplicity participantMultiplicity = null;

	/**
	 * The cached value of the '{@link #getProcessRef() <em>Process Ref</em>}' reference.
	 * @see #getProcessRef()
	 */
	protected com.ibm.bpe.bpmn.bpmn20.Process processRef = null;

	protected ParticipantImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getParticipant();
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The field is assigned either way; listeners receive the old and new name only when
		// eNotificationRequired reports that there are listeners to notify.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	public EList getInterfaceRef() {
		if (interfaceRef == null) {
			// Created on first access, so the field stays null until then. The list does not own
			// its interfaces, resolves proxies as elements are read, and notifies under feature 6.
			interfaceRef = new EObjectResolvingEList(Interface.class, this, 6);
		}
		return interfaceRef;
	}

	public EList getEndPointRef() {
		if (endPointRef == null) {
			endPointRef = new EObjectResolvingEList(EndPoint.class, this, 7);
		}
		return endPointRef;
	}

	public ParticipantMultiplicity getParticipantMultiplicity() {
		return participantMultiplicity;
	}

	/**
	 * Swaps the field and records a SET notification in the chain instead of sending it. It leaves
	 * container links alone; setParticipantMultiplicity and eInverseRemove handle those around
	 * this call.
	 */
	public NotificationChain basicSetParticipantMultiplicity(ParticipantMultiplicity newParticipantMultiplicity, NotificationChain msgs) {
		ParticipantMultiplicity oldParticipantMultiplicity = participantMultiplicity;
		participantMultiplicity = newParticipantMultiplicity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldParticipantMultiplicity, newParticipantMultiplicity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParticipantMultiplicity(ParticipantMultiplicity newParticipantMultiplicity) {
		// Identity check: setting the current child again skips the container updates and only
		// sends a notification whose old and new value are the same object.
		if (newParticipantMultiplicity != participantMultiplicity) {
			NotificationChain msgs = null;
			if (participantMultiplicity != null)
				msgs = ((InternalEObject)participantMultiplicity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newParticipantMultiplicity != null)
				msgs = ((InternalEObject)newParticipantMultiplicity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetParticipantMultiplicity(newParticipantMultiplicity, msgs);
			// Notifications from both children and from the field change go out together only
			// here, after every link is consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newParticipantMultiplicity, newParticipantMultiplicity));
	}

	/**
	 * A stored proxy is resolved on this read and the result is cached in the field. A RESOLVE
	 * notification is sent only if resolution produced a different object, so an unresolvable
	 * proxy stays in place and is returned.
	 */
	public com.ibm.bpe.bpmn.bpmn20.Process getProcessRef() {
		if (processRef != null && processRef.eIsProxy()) {
			com.ibm.bpe.bpmn.bpmn20.Process oldProcessRef = processRef;
			processRef = (com.ibm.bpe.bpmn.bpmn20.Process)eResolveProxy((InternalEObject)processRef);
			if (processRef != oldProcessRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldProcessRef, processRef));
			}
		}
		return processRef;
	}

	public com.ibm.bpe.bpmn.bpmn20.Process basicGetProcessRef() {
		return processRef;
	}

	/**
	 * The process is not contained, so no inverse updates are made; setting the same process again
	 * still notifies.
	 */
	public void setProcessRef(com.ibm.bpe.bpmn.bpmn20.Process newProcessRef) {
		com.ibm.bpe.bpmn.bpmn20.Process oldProcessRef = processRef;
		processRef = newProcessRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldProcessRef, processRef));
	}

	/**
	 * Undoes this side of a link for a related object. IDs 4 and 2 drop the object from the
	 * inherited documentation or extensibility lists, and 8 nulls the multiplicity when that child
	 * leaves.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 8:
					return basicSetParticipantMultiplicity(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID means this participant itself is leaving its container, so the container
		// link is cleared.
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * The resolve flag chooses between the resolving getters and the basic ones, so with false a
	 * proxy process or enclosing definitions comes back unresolved.
	 */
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
				return getName();
			case 6:
				return getInterfaceRef();
			case 7:
				return getEndPointRef();
			case 8:
				return getParticipantMultiplicity();
			case 9:
				if (resolve) return getProcessRef();
				return basicGetProcessRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * List features are replaced wholesale by clearing and refilling from newValue, which must be
	 * a Collection. Single values go through their setters so notifications and container updates
	 * still happen.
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
				getInterfaceRef().clear();
				getInterfaceRef().addAll((Collection)newValue);
				return;
			case 7:
				getEndPointRef().clear();
				getEndPointRef().addAll((Collection)newValue);
				return;
			case 8:
				setParticipantMultiplicity((ParticipantMultiplicity)newValue);
				return;
			case 9:
				setProcessRef((com.ibm.bpe.bpmn.bpmn20.Process)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Clearing the multiplicity through its setter also removes the old child's container link.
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
				getInterfaceRef().clear();
				return;
			case 7:
				getEndPointRef().clear();
				return;
			case 8:
				setParticipantMultiplicity((ParticipantMultiplicity)null);
				return;
			case 9:
				setProcessRef((com.ibm.bpe.bpmn.bpmn20.Process)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * A feature counts as set when it differs from its default. A null name reports false, and a
	 * list reports false both before first access and when empty.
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
				return interfaceRef != null && !interfaceRef.isEmpty();
			case 7:
				return endPointRef != null && !endPointRef.isEmpty();
			case 8:
				return participantMultiplicity != null;
			case 9:
				return processRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Maps this class's ID 5, the name, to feature 0 of ElementWithName, and every other ID to -1
	 * for that interface. eDerivedStructuralFeatureID below performs the reverse mapping.
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (derivedFeatureID) {
				case 5: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (baseFeatureID) {
				case 0: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		// Proxies print only the inherited form. An unnamed participant prints " (name: null)"
		// after it.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ParticipantImpl

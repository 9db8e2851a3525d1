/*
 * Holds the state of a BPMN escalation model object on top of EMF. It adds two string attributes,
 * name and escalation code, and a reference to an item definition that may be a proxy. These sit
 * beside the five features inherited from the root element base. Each setter stores the value and
 * sends a notification with feature ID 5, 6 or 7, but only when listeners are attached. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on those same IDs, so the setters, the
 * switch cases and the two ID-mapping methods must stay in step. IDs 0 to 4 go to inherited
 * accessors, and any other ID falls through to dynamic features.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Escalation;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;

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
 * An implementation of the model object '<em><b>Escalation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.EscalationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.EscalationImpl#getEscalationCode <em>Escalation Code</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.EscalationImpl#getStructureRef <em>Structure Ref</em>}</li>
 * </ul>
 * </p>
 */
public class EscalationImpl extends RootElementImpl implements Escalation {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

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
	 * The default value of the '{@link #getEscalationCode() <em>Escalation Code</em>}' attribute.
	 * @see #getEscalationCode()
	 */
	protected static final String ESCALATION_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEscalationCode() <em>Escalation Code</em>}' attribute.
	 * @see #getEscalationCode()
	 */
	protected String escalationCode = ESCALATION_CODE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStructureRef() <em>Structure Ref</em>}' reference.
	 * @see #getStructureRef()
	 */
	protected ItemDefinition structureRef = null;

	protected EscalationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to the Escalation metaclass from the package singleton, which the
		// reflective layer uses to turn a feature into the IDs switched on below.
		return Bpmn20Package.eINSTANCE.getEscalation();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The old value is kept so the notification can report both old and new values; the check
		// avoids building a notification when nobody is listening.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	@Override
	public String getEscalationCode() {
		return escalationCode;
	}

	@Override
	public void setEscalationCode(String newEscalationCode) {
		String oldEscalationCode = escalationCode;
		escalationCode = newEscalationCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldEscalationCode, escalationCode));
	}

	@Override
	public ItemDefinition getStructureRef() {
		// A stored reference may be a proxy for an object elsewhere; resolving it overwrites the
		// field, so later calls return the resolved object directly.
		if (structureRef != null && structureRef.eIsProxy()) {
			ItemDefinition oldStructureRef = structureRef;
			structureRef = (ItemDefinition)eResolveProxy((InternalEObject)structureRef);
			// A RESOLVE notification goes out only if resolution yielded a different object; if it
			// fails, the proxy itself comes back and nothing is sent.
			if (structureRef != oldStructureRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldStructureRef, structureRef));
			}
		}
		return structureRef;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy; eGet uses this when resolve is
	 * false.
	 */
	public ItemDefinition basicGetStructureRef() {
		return structureRef;
	}

	@Override
	public void setStructureRef(ItemDefinition newStructureRef) {
		ItemDefinition oldStructureRef = structureRef;
		structureRef = newStructureRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStructureRef, structureRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's own features; a negative ID means this
		// object is being detached from its container, so only the container link is cleared.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					// basicRemove takes otherEnd out of the list without calling back to the other
					// side, which avoids an endless inverse loop; any notification joins msgs.
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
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
				return getEscalationCode();
			case 7:
				if (resolve) return getStructureRef();
				return basicGetStructureRef();
		}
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
				getExtensibilityElements().clear();
				// Setting a list feature replaces its whole contents: it is cleared, then every
				// element of newValue is added; a newValue that is not a Collection fails the
				// cast.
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
				setEscalationCode((String)newValue);
				return;
			case 7:
				setStructureRef((ItemDefinition)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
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
				setEscalationCode(ESCALATION_CODE_EDEFAULT);
				return;
			case 7:
				setStructureRef((ItemDefinition)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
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
				// Both defaults are null, so name and escalation code count as set exactly when
				// non-null; an empty string still counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6:
				return ESCALATION_CODE_EDEFAULT == null ? escalationCode != null : !ESCALATION_CODE_EDEFAULT.equals(escalationCode);
			case 7:
				// Checks the raw field, so an unresolved proxy counts as set.
				return structureRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Maps this class's name feature onto the name feature of ElementWithName.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		// Any other ID gives -1, meaning it has no counterpart in ElementWithName; other base
		// classes go to the superclass mapping.
		if (baseClass == ElementWithName.class) {
			switch (derivedFeatureID) {
				case 5: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps ElementWithName's name feature onto this class's name feature.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (baseFeatureID) {
				// Example: a caller using ElementWithName's name asks for base ID 0, gets 5 here,
				// and eGet then routes case 5 to getName.
				case 0: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		// A null value is appended as the text null, for example " (name: E1, escalationCode:
		// null)".
		result.append(name);
		result.append(", escalationCode: ");
		result.append(escalationCode);
		result.append(')');
		return result.toString();
	}

} //EscalationImpl

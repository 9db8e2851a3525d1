/*
 * EMF model object for a BPMN user task: it inherits every task feature from TaskImpl and adds a
 * containment list of Rendering children and an unsettable implementation string. The reflective
 * methods eGet, eSet, eUnset, eIsSet and eInverseRemove turn a feature into an ID from 0 to 24
 * relative to this class and send it to the matching typed accessor, most of them inherited.
 * Features with no case fall through to EMF's dynamic handlers. The implementation value and its
 * set flag change together, and listeners are notified only when EMF reports that a notification
 * is required.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.UserTask;

import java.math.BigInteger;
import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>User Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.UserTaskImpl#getRendering <em>Rendering</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.UserTaskImpl#getImplementation <em>Implementation</em>}</li>
 * </ul>
 * </p>
 */
public class UserTaskImpl extends TaskImpl implements UserTask {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getRendering() <em>Rendering</em>}' containment reference list.
	 * @see #getRendering()
	 */
	protected EList rendering = null;

	/**
	 * The default value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 * @see #getImplementation()
	 */
	protected static final String IMPLEMENTATION_EDEFAULT = "##unspecified";

	/**
	 * The cached value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 * @see #getImplementation()
	 */
	protected String implementation = IMPLEMENTATION_EDEFAULT;

	/**
	 * This is true if the Implementation attribute has been set.
	 */
	protected boolean implementationESet = false;

	protected UserTaskImpl() {
		// Starts with no rendering list allocated and implementation at its default with the set
		// flag false.
		super();
	}

	@Override
    protected EClass eStaticClass() {
		// The user task metaclass from the package singleton; features passed to the reflective
		// methods are resolved against it.
		return Bpmn20Package.eINSTANCE.getUserTask();
	}

	@Override
	public EList getRendering() {
		if (rendering == null) {
			// Allocated lazily on first access, so an untouched task holds no list. The list owns
			// its elements, and 23 is this feature's ID, so removing a child comes back through
			// case 23 of eInverseRemove.
			rendering = new EObjectContainmentEList(Rendering.class, this, 23);
		}
		return rendering;
	}

	@Override
	public String getImplementation() {
		return implementation;
	}

	@Override
	public void setImplementation(String newImplementation) {
		// The old value and old set flag are kept before the change so the notification can report
		// both the previous value and whether the set state changed.
		String oldImplementation = implementation;
		implementation = newImplementation;
		boolean oldImplementationESet = implementationESet;
		// The flag is raised even when the new value equals the default, so
		// setImplementation("##unspecified") still makes isSetImplementation true.
		implementationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, 1, 24, oldImplementation, implementation, !oldImplementationESet));
	}

	@Override
	public void unsetImplementation() {
		String oldImplementation = implementation;
		boolean oldImplementationESet = implementationESet;
		// Resets the value to the default and clears the flag, unlike a set to the default, which
		// leaves the flag raised.
		implementation = IMPLEMENTATION_EDEFAULT;
		implementationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, 2, 24, oldImplementation, IMPLEMENTATION_EDEFAULT, oldImplementationESet));
	}

	@Override
	public boolean isSetImplementation() {
		// Reports the flag, not a comparison with the default, so an explicit set to the default
		// and a never-set attribute are told apart.
		return implementationESet;
	}

	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					// Multi-valued containments drop the one child through basicRemove, leaving
					// the other entries in place.
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6:
					// Single-valued containments are cleared by setting the reference to null.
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
				case 23:
					return ((InternalEList)getRendering()).basicRemove(otherEnd, msgs);
				default:
					// Containment features not listed here, including ones added dynamically, are
					// handled by EMF's dynamic removal.
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// Negative feature IDs denote the container reference
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				// With resolve true a proxy is resolved into its target; with resolve false
				// basicGet returns the stored reference, which may be an unresolved proxy.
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
				// The primitive flag is boxed because eGet returns an Object.
				return isIsForCompensation() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return getStartQuantity();
			case 22:
				if (resolve) return getDefaultSequenceFlow();
				// Same resolve rule as case 1, applied to the default sequence flow.
				return basicGetDefaultSequenceFlow();
			case 23:
				return getRendering();
			case 24:
				return getImplementation();
		}
		// Features with no static case are read from dynamic storage.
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
				// Multi-valued features are replaced as a whole, clearing and then adding all;
				// newValue must be a Collection or the cast fails.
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
				// The value is cast to Boolean before the setter is called, so a non-Boolean value
				// fails at the cast.
				setIsForCompensation((Boolean)newValue);
				return;
			case 21:
				setStartQuantity((BigInteger)newValue);
				return;
			case 22:
				setDefaultSequenceFlow((SequenceFlow)newValue);
				return;
			case 23:
				getRendering().clear();
				getRendering().addAll((Collection)newValue);
				return;
			case 24:
				// Goes through setImplementation, so a reflective set also raises the set flag and
				// notifies listeners.
				setImplementation((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
    public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Plain attributes return to their default constants, and references and lists are
				// emptied.
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1:
				setEnclosingDefinitions(null);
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
				setAuditing(null);
				return;
			case 7:
				setMonitoring(null);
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
				setIoSpecification(null);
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
				setLoopCharacteristics(null);
				return;
			case 19:
				// Quantities, the compensation flag and implementation have their own unset
				// methods, so their set flags are cleared as well as their values.
				unsetCompletionQuantity();
				return;
			case 20:
				unsetIsForCompensation();
				return;
			case 21:
				unsetStartQuantity();
				return;
			case 22:
				setDefaultSequenceFlow(null);
				return;
			case 23:
				getRendering().clear();
				return;
			case 24:
				unsetImplementation();
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
    public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Attributes without a set flag count as set whenever they differ from their
				// default, and the null-safe comparison also works for a null default.
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				// List features are read through the field, so asking whether an untouched list is
				// set does not allocate it; null and empty both count as unset.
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
				// Resource roles and loop characteristics are read through their accessors instead
				// of a field.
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
				// Same rule as the other lists: rendering counts as set only when the list exists
				// and holds at least one element.
				return rendering != null && !rendering.isEmpty();
			case 24:
				// Relies on the set flag, so an explicit "##unspecified" reports true even though
				// it matches the default.
				return isSetImplementation();
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
    public String toString() {
		// A proxy prints only the base description and does not append its feature values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (implementation: ");
		// Adds " (implementation: ##unspecified)" when that value was set explicitly, but "
		// (implementation: <unset>)" when it was never set or was unset.
		if (implementationESet) result.append(implementation); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // UserTaskImpl

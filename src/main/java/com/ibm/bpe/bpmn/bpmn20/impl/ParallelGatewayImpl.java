/*
 * Model object for a BPMN parallel gateway that declares no fields or accessors of its own. It
 * routes EMF's reflective get, set, unset, is-set and inverse-remove calls to the typed accessors
 * and fields it inherits. Each call first turns the feature into a class-relative index from 0 to
 * 11 with eDerivedStructuralFeatureID, and any other index falls through to the dynamic-feature
 * handlers. The case numbers must stay in step with the feature order in the metaclass returned by
 * eStaticClass.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.GatewayDirection;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.ParallelGateway;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Parallel Gateway</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getDocumentationElement <em>Documentation Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getEnclosingDefinitions <em>Enclosing Definitions</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getExtensibilityElements <em>Extensibility Elements</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getAuditing <em>Auditing</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getMonitoring <em>Monitoring</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getCategoryValueRef <em>Category Value Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getIncoming <em>Incoming</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getOutgoing <em>Outgoing</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParallelGatewayImpl#getGatewayDirection <em>Gateway Direction</em>}</li>
 * </ul>
 * </p>
 */
public class ParallelGatewayImpl extends GatewayImpl implements ParallelGateway {
	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n"; //$NON-NLS-1$

	protected ParallelGatewayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Metaclass from the package singleton; eDerivedStructuralFeatureID relies on it to map
		// features to the indices the switches below test.
		return Bpmn20Package.eINSTANCE.getParallelGateway();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		// A non-negative ID names one of this object's own features, while a negative ID stands
		// for the link to its container.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 2:
				// Extensibility elements (2) and documentation (4) are containment lists, so the
				// child is dropped with basicRemove, which does not trigger another inverse update
				// while the caller is already detaching the other end.
				return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
			case 6:
				// Auditing (6) and monitoring (7) are single-valued containments, so detaching
				// means setting the field to null and appending the change notice to msgs.
				return basicSetAuditing(null, msgs);
			case 7:
				return basicSetMonitoring(null, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID means this object is leaving its container, so the container link is
		// cleared and the chain is returned for the caller to dispatch.
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDocumentationElement();
		case 1:
			// With resolve false the cached reference comes back as is, possibly an unresolved
			// proxy, so callers can inspect it without loading its target.
			if (resolve) {
				return getEnclosingDefinitions();
			}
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
			return getGatewayDirection();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDocumentationElement((Element) newValue);
			return;
		case 1:
			setEnclosingDefinitions((Definitions) newValue);
			return;
		case 2:
			// Many-valued features are replaced wholesale: the list is emptied first, then
			// refilled from newValue, which must be a non-null Collection because the clear has
			// already happened by the time addAll runs.
			getExtensibilityElements().clear();
			getExtensibilityElements().addAll((Collection) newValue);
			return;
		case 3:
			setId((String) newValue);
			return;
		case 4:
			getDocumentation().clear();
			getDocumentation().addAll((Collection) newValue);
			return;
		case 5:
			setName((String) newValue);
			return;
		case 6:
			setAuditing((Auditing) newValue);
			return;
		case 7:
			setMonitoring((Monitoring) newValue);
			return;
		case 8:
			getCategoryValueRef().clear();
			getCategoryValueRef().addAll((Collection) newValue);
			return;
		case 9:
			getIncoming().clear();
			getIncoming().addAll((Collection) newValue);
			return;
		case 10:
			getOutgoing().clear();
			getOutgoing().addAll((Collection) newValue);
			return;
		case 11:
			setGatewayDirection((GatewayDirection) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Attributes go back to their EDEFAULT constants, references to null and lists to
			// empty, each through the normal setter or list so listeners see the change.
			setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
			return;
		case 1:
			setEnclosingDefinitions((Definitions) null);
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
			setAuditing((Auditing) null);
			return;
		case 7:
			setMonitoring((Monitoring) null);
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
			// Gateway direction is the only feature here reset through a dedicated unset method
			// rather than a default assignment; eIsSet pairs it with isSetGatewayDirection.
			unsetGatewayDirection();
			return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// An attribute counts as set when it differs from its default, and the null test picks
			// a comparison that cannot throw; with a null default, any non-null element counts as
			// set.
			return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null
					: !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
		case 1:
			return enclosingDefinitions != null;
		case 2:
			// Lists may still be null if never accessed, so both null and empty read as not set.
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
			return isSetGatewayDirection();
		}
		return eDynamicIsSet(eFeature);
	}

} // ParallelGatewayImpl

/*
 * Holds one JSP element of an EMF workflow model: a containment list of ApplyTo children, three
 * plain values, and one enum value with its own set flag. Typed getters and setters keep the
 * state. The reflective eGet, eSet, eUnset and eIsSet switch on derived feature IDs 0 to 4
 * (applyTo, contextRoot, faultQName, for, uri) and send each ID to the matching typed method, so
 * both paths share the same fields and notifications. Each setter notifies attached adapters only
 * when eNotificationRequired reports that someone is listening.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.ApplyTo;
import com.ibm.bpe.bpmn.ext.workflow.JSP;
import com.ibm.bpe.bpmn.ext.workflow.JspUsagePatternEnum;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class JSPImpl extends EObjectImpl implements JSP {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	/**
	 * Created lazily by getApplyTo. While it is null no child has been requested, and eIsSet
	 * treats that the same as an empty list.
	 */
	protected EList applyTo = null;
	protected static final String CONTEXT_ROOT_EDEFAULT = null;
	protected String contextRoot = CONTEXT_ROOT_EDEFAULT;
	protected static final Object FAULT_QNAME_EDEFAULT = null;
	protected Object faultQName = FAULT_QNAME_EDEFAULT;
	/**
	 * Unlike the other values, for has a non-null default, so whether it was given is tracked by
	 * forESet rather than by comparing the value against the default.
	 */
	protected static final JspUsagePatternEnum FOR_EDEFAULT = JspUsagePatternEnum.FAULT_LITERAL;
	protected JspUsagePatternEnum for_ = FOR_EDEFAULT;
	/**
	 * Becomes true after any setFor call, even one that passes null or the default; only unsetFor
	 * clears it.
	 */
	protected boolean forESet = false;
	protected static final String URI_EDEFAULT = null;
	protected String uri = URI_EDEFAULT;

	/**
	 * 
	 * new JSP Impl. 
	 * 
	 */
	protected JSPImpl() {
		// Nothing
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getJSP();
	}

	@Override
	public EList getApplyTo() {
		if (applyTo == null) {
			// Feature ID 0 must match case 0 in eInverseRemove and the reflective switches, so a
			// child removed through its container is also dropped from this list.
			applyTo = new EObjectContainmentEList(ApplyTo.class, this, 0);
		}
		return applyTo;
	}

	@Override
	public String getContextRoot() {
		return contextRoot;
	}

	@Override
	public void setContextRoot(String newContextRoot) {
		String oldContextRoot = contextRoot;
		contextRoot = newContextRoot;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldContextRoot, contextRoot));
	}

	@Override
	public Object getFaultQName() {
		return faultQName;
	}

	@Override
	public void setFaultQName(Object newFaultQName) {
		Object oldFaultQName = faultQName;
		faultQName = newFaultQName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldFaultQName, faultQName));
	}

	@Override
	public JspUsagePatternEnum getFor() {
		return for_;
	}

	@Override
	public void setFor(JspUsagePatternEnum newFor) {
		JspUsagePatternEnum oldFor = for_;
		// Null is replaced by the default, so getFor never returns null: setFor(null) stores
		// FAULT_LITERAL and still marks the feature as set.
		for_ = newFor == null ? FOR_EDEFAULT : newFor;
		boolean oldForESet = forESet;
		forESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFor,
					for_, !oldForESet));
	}

	@Override
	public void unsetFor() {
		JspUsagePatternEnum oldFor = for_;
		boolean oldForESet = forESet;
		for_ = FOR_EDEFAULT;
		// With forESet false, eIsSet reports the feature as unset and toString prints <unset>,
		// although getFor still returns FAULT_LITERAL.
		forESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3,
					oldFor, FOR_EDEFAULT, oldForESet));
	}
	
	@Override
	public boolean isSetFor() {
		return forESet;
	}

	@Override
	public String getUri() {
		return uri;
	}

	@Override
	public void setUri(String newUri) {
		String oldUri = uri;
		uri = newUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldUri, uri));
	}
	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			Class baseClass, NotificationChain msgs) {
		// Non-negative IDs are features of this class. A negative ID stands for the link to this
		// object's container, so that container is cleared instead.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 0:
				// Detaches otherEnd from applyTo without doing the inverse step again, because the
				// caller is already handling the other side; the returned chain gathers the
				// notifications.
				return ((InternalEList) getApplyTo()).basicRemove(otherEnd, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * @param eFeature the feature to get
	 * @return an object matching the specified feature
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Any ID outside 0 to 4 falls through to the base class's dynamic-feature lookup. The
		// resolve flag is not needed here because none of these features is a proxy reference.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getApplyTo();
		case 1:
			return getContextRoot();
		case 2:
			return getFaultQName();
		case 3:
			return getFor();
		case 4:
			return getUri();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Replaces the whole list. A value that is not a Collection throws ClassCastException
			// after the list has already been cleared.
			getApplyTo().clear();
			getApplyTo().addAll((Collection) newValue);
			return;
		case 1:
			// Casts throw ClassCastException for values of the wrong type; faultQName accepts any
			// Object.
			setContextRoot((String) newValue);
			return;
		case 2:
			setFaultQName(newValue);
			return;
		case 3:
			setFor((JspUsagePatternEnum) newValue);
			return;
		case 4:
			setUri((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			getApplyTo().clear();
			return;
		case 1:
			setContextRoot(CONTEXT_ROOT_EDEFAULT);
			return;
		case 2:
			setFaultQName(FAULT_QNAME_EDEFAULT);
			return;
		case 3:
			unsetFor();
			return;
		case 4:
			setUri(URI_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return applyTo != null && !applyTo.isEmpty();
		case 1:
			// The default is null, so this reduces to a null check: any non-null value counts as
			// set.
			return CONTEXT_ROOT_EDEFAULT == null ? contextRoot != null : !CONTEXT_ROOT_EDEFAULT
					.equals(contextRoot);
		case 2:
			return FAULT_QNAME_EDEFAULT == null ? faultQName != null : !FAULT_QNAME_EDEFAULT
					.equals(faultQName);
		case 3:
			// Uses the flag rather than the value, so a stored FAULT_LITERAL counts as set or
			// unset depending on how it got there.
			return isSetFor();
		case 4:
			return URI_EDEFAULT == null ? uri != null : !URI_EDEFAULT.equals(uri);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy has no loaded values, so only the base description is returned.
		if (eIsProxy()) {
			return super.toString();
		}

		// For a fresh object the base text is followed by (contextRoot: null, faultQName: null,
		// for: <unset>, uri: null).
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (contextRoot: ");
		result.append(contextRoot);
		result.append(", faultQName: ");
		result.append(faultQName);
		result.append(", for: ");
		if (forESet) {
			result.append(for_);
		} else {
			result.append("<unset>");
		}
		result.append(", uri: ");
		result.append(uri);
		result.append(')');
		return result.toString();
	}
}

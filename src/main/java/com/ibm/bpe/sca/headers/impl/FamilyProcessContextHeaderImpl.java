package com.ibm.bpe.sca.headers.impl;

import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.HeadersPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Each attribute is a plain String field with a null default; the numbers 0 to 9 used in
 * notifications and in the reflective switches must match the feature order in the package model,
 * and the order of the getters in the interface follows the same sequence.
 */
public class FamilyProcessContextHeaderImpl extends EDataObjectImpl implements FamilyProcessContextHeader {
	
	public static final String COPYRIGHT = "\n\n" +
		"(C) Copyright IBM Corporation 2005, 2010." +
		"\n\n"; //$NON-NLS-1$

	/**
	 * The fixed serial version means a change to the fields here is not caught by Java
	 * serialization as an incompatible class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The constructor is protected, so instances come from a factory rather than direct
	 * construction.
	 */
	protected FamilyProcessContextHeaderImpl() {
		super();
	}
	
	/**
	 * The model class comes from the package singleton; the feature ids in the switches below are
	 * read relative to it.
	 */
	protected EClass eStaticClass() {
		return HeadersPackage.eINSTANCE.getFamilyProcessContextHeader();
	}
	
	/**
	 * The default value of the '{@link #getTopLevelPIID() <em>Top Level PIID</em>}' attribute.
	 * @see #getTopLevelPIID()
	 */
	protected static final String TOP_LEVEL_PIID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTopLevelPIID() <em>Top Level PIID</em>}' attribute.
	 * @see #getTopLevelPIID()
	 */
	protected String topLevelPIID = TOP_LEVEL_PIID_EDEFAULT;

	public String getTopLevelPIID() {
		return topLevelPIID;
	}

	public void setTopLevelPIID(String newTopLevelPIID) {
		String oldTopLevelPIID = topLevelPIID;
		topLevelPIID = newTopLevelPIID;
		// Notification is sent after the field changes, and it is sent even when the new value
		// equals the old one; feature id 0 here must match case 0 in eGet, eSet, eUnset and
		// eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTopLevelPIID, topLevelPIID));
	}

	/**
	 * The default value of the '{@link #getTopLevelPTID() <em>Top Level PTID</em>}' attribute.
	 * @see #getTopLevelPTID()
	 */
	protected static final String TOP_LEVEL_PTID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTopLevelPTID() <em>Top Level PTID</em>}' attribute.
	 * @see #getTopLevelPTID()
	 */
	protected String topLevelPTID = TOP_LEVEL_PTID_EDEFAULT;

	public String getTopLevelPTID() {
		return topLevelPTID;
	}

	public void setTopLevelPTID(String newTopLevelPTID) {
		String oldTopLevelPTID = topLevelPTID;
		topLevelPTID = newTopLevelPTID;
		// Feature id 1 must match case 1 in the reflective switches below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTopLevelPTID, topLevelPTID));
	}

	/**
	 * The default value of the '{@link #getParentPIID() <em>Parent PIID</em>}' attribute.
	 * @see #getParentPIID()
	 */
	protected static final String PARENT_PIID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentPIID() <em>Parent PIID</em>}' attribute.
	 * @see #getParentPIID()
	 */
	protected String parentPIID = PARENT_PIID_EDEFAULT;

	public String getParentPIID() {
		return parentPIID;
	}

	public void setParentPIID(String newParentPIID) {
		String oldParentPIID = parentPIID;
		parentPIID = newParentPIID;
		// Feature id 2 must match case 2 in the reflective switches below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldParentPIID, parentPIID));
	}

	/**
	 * The default value of the '{@link #getParentAIID() <em>Parent AIID</em>}' attribute.
	 * @see #getParentAIID()
	 */
	protected static final String PARENT_AIID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentAIID() <em>Parent AIID</em>}' attribute.
	 * @see #getParentAIID()
	 */
	protected String parentAIID = PARENT_AIID_EDEFAULT;

	public String getParentAIID() {
		return parentAIID;
	}

	public void setParentAIID(String newParentAIID) {
		String oldParentAIID = parentAIID;
		parentAIID = newParentAIID;
		// Feature id 3 must match case 3 in the reflective switches below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldParentAIID, parentAIID));
	}

	/**
	 * The default value of the '{@link #getInvocationCounter() <em>Invocation Counter</em>}' attribute.
	 * @see #getInvocationCounter()
	 */
	protected static final String INVOCATION_COUNTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInvocationCounter() <em>Invocation Counter</em>}' attribute.
	 * @see #getInvocationCounter()
	 */
	protected String invocationCounter = INVOCATION_COUNTER_EDEFAULT;

	public String getInvocationCounter() {
		return invocationCounter;
	}

	/**
	 * The invocation counter is held as a String, not a number, so no range or overflow check
	 * happens here.
	 */
	public void setInvocationCounter(String newInvocationCounter) {
		String oldInvocationCounter = invocationCounter;
		invocationCounter = newInvocationCounter;
		// Feature id 4 must match case 4 in the reflective switches below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldInvocationCounter, invocationCounter));
	}

	/**
	 * The default value of the '{@link #getParentATID() <em>Parent ATID</em>}' attribute.
	 * @see #getParentATID()
	 */
	protected static final String PARENT_ATID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentATID() <em>Parent ATID</em>}' attribute.
	 * @see #getParentATID()
	 */
	protected String parentATID = PARENT_ATID_EDEFAULT;

	public String getParentATID() {
		return parentATID;
	}

	public void setParentATID(String newParentATID) {
		String oldParentATID = parentATID;
		parentATID = newParentATID;
		// Feature id 5 must match case 5 in the reflective switches below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldParentATID, parentATID));
	}

	/**
	 * The default value of the '{@link #getParentEHIID() <em>Parent EHIID</em>}' attribute.
	 * @see #getParentEHIID()
	 */
	protected static final String PARENT_EHIID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentEHIID() <em>Parent EHIID</em>}' attribute.
	 * @see #getParentEHIID()
	 */
	protected String parentEHIID = PARENT_EHIID_EDEFAULT;

	public String getParentEHIID() {
		return parentEHIID;
	}

	public void setParentEHIID(String newParentEHIID) {
		String oldParentEHIID = parentEHIID;
		parentEHIID = newParentEHIID;
		// Feature id 6 must match case 6 in the reflective switches below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldParentEHIID, parentEHIID));
	}

	/**
	 * The default value of the '{@link #getTemplateName() <em>Template Name</em>}' attribute.
	 * @see #getTemplateName()
	 */
	protected static final String TEMPLATE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplateName() <em>Template Name</em>}' attribute.
	 * @see #getTemplateName()
	 */
	protected String templateName = TEMPLATE_NAME_EDEFAULT;

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String newTemplateName) {
		String oldTemplateName = templateName;
		templateName = newTemplateName;
		// Feature id 7 must match case 7 in the reflective switches below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTemplateName, templateName));
	}

	/**
	 * The default value of the '{@link #getValidFrom() <em>Valid From</em>}' attribute.
	 * @see #getValidFrom()
	 */
	protected static final String VALID_FROM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValidFrom() <em>Valid From</em>}' attribute.
	 * @see #getValidFrom()
	 */
	protected String validFrom = VALID_FROM_EDEFAULT;

	public String getValidFrom() {
		return validFrom;
	}

	/**
	 * The valid-from value is kept as a String, so no date parsing or format check is done when it
	 * is set.
	 */
	public void setValidFrom(String newValidFrom) {
		String oldValidFrom = validFrom;
		validFrom = newValidFrom;
		// Feature id 8 must match case 8 in the reflective switches below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldValidFrom, validFrom));
	}

	/**
	 * The default value of the '{@link #getParentFEIID() <em>Parent FEIID</em>}' attribute.
	 * @see #getParentFEIID()
	 */
	protected static final String PARENT_FEIID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentFEIID() <em>Parent FEIID</em>}' attribute.
	 * @see #getParentFEIID()
	 */
	protected String parentFEIID = PARENT_FEIID_EDEFAULT;

	public String getParentFEIID() {
		return parentFEIID;
	}

	public void setParentFEIID(String newParentFEIID) {
		String oldParentFEIID = parentFEIID;
		parentFEIID = newParentFEIID;
		// Feature id 9 must match case 9 in the reflective switches below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldParentFEIID, parentFEIID));
	}

	/**
	 * The reflective read maps a feature id to its getter; an id outside 0 to 9 falls through to
	 * dynamic storage, and the resolve flag only matters on that path.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getTopLevelPIID();
			case 1:
				return getTopLevelPTID();
			case 2:
				return getParentPIID();
			case 3:
				return getParentAIID();
			case 4:
				return getInvocationCounter();
			case 5:
				return getParentATID();
			case 6:
				return getParentEHIID();
			case 7:
				return getTemplateName();
			case 8:
				return getValidFrom();
			case 9:
				return getParentFEIID();
		}
		// Only features not declared on this class reach here.
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * The casts throw ClassCastException when a non-String value is passed for one of the ten
	 * declared features; null passes the cast and clears the value.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setTopLevelPIID((String)newValue);
				return;
			case 1:
				setTopLevelPTID((String)newValue);
				return;
			case 2:
				setParentPIID((String)newValue);
				return;
			case 3:
				setParentAIID((String)newValue);
				return;
			case 4:
				setInvocationCounter((String)newValue);
				return;
			case 5:
				setParentATID((String)newValue);
				return;
			case 6:
				setParentEHIID((String)newValue);
				return;
			case 7:
				setTemplateName((String)newValue);
				return;
			case 8:
				setValidFrom((String)newValue);
				return;
			case 9:
				setParentFEIID((String)newValue);
				return;
		}
		// Features not declared on this class are stored dynamically instead.
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting writes the null default through the normal setter, so listeners get a SET
	 * notification rather than an UNSET one.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setTopLevelPIID(TOP_LEVEL_PIID_EDEFAULT);
				return;
			case 1:
				setTopLevelPTID(TOP_LEVEL_PTID_EDEFAULT);
				return;
			case 2:
				setParentPIID(PARENT_PIID_EDEFAULT);
				return;
			case 3:
				setParentAIID(PARENT_AIID_EDEFAULT);
				return;
			case 4:
				setInvocationCounter(INVOCATION_COUNTER_EDEFAULT);
				return;
			case 5:
				setParentATID(PARENT_ATID_EDEFAULT);
				return;
			case 6:
				setParentEHIID(PARENT_EHIID_EDEFAULT);
				return;
			case 7:
				setTemplateName(TEMPLATE_NAME_EDEFAULT);
				return;
			case 8:
				setValidFrom(VALID_FROM_EDEFAULT);
				return;
			case 9:
				setParentFEIID(PARENT_FEIID_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Because every default is null, a feature counts as set exactly when its field is non-null,
	 * so setting a feature back to null makes it look unset.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// The equals branch is only reached if the default is changed to a non-null value;
				// an empty string is then still reported as set unless it equals that default.
				return TOP_LEVEL_PIID_EDEFAULT == null ? topLevelPIID != null : !TOP_LEVEL_PIID_EDEFAULT.equals(topLevelPIID);
			case 1:
				return TOP_LEVEL_PTID_EDEFAULT == null ? topLevelPTID != null : !TOP_LEVEL_PTID_EDEFAULT.equals(topLevelPTID);
			case 2:
				return PARENT_PIID_EDEFAULT == null ? parentPIID != null : !PARENT_PIID_EDEFAULT.equals(parentPIID);
			case 3:
				return PARENT_AIID_EDEFAULT == null ? parentAIID != null : !PARENT_AIID_EDEFAULT.equals(parentAIID);
			case 4:
				return INVOCATION_COUNTER_EDEFAULT == null ? invocationCounter != null : !INVOCATION_COUNTER_EDEFAULT.equals(invocationCounter);
			case 5:
				return PARENT_ATID_EDEFAULT == null ? parentATID != null : !PARENT_ATID_EDEFAULT.equals(parentATID);
			case 6:
				return PARENT_EHIID_EDEFAULT == null ? parentEHIID != null : !PARENT_EHIID_EDEFAULT.equals(parentEHIID);
			case 7:
				return TEMPLATE_NAME_EDEFAULT == null ? templateName != null : !TEMPLATE_NAME_EDEFAULT.equals(templateName);
			case 8:
				return VALID_FROM_EDEFAULT == null ? validFrom != null : !VALID_FROM_EDEFAULT.equals(validFrom);
			case 9:
				return PARENT_FEIID_EDEFAULT == null ? parentFEIID != null : !PARENT_FEIID_EDEFAULT.equals(parentFEIID);
		}
		// Features not declared on this class are checked in dynamic storage.
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy has no loaded field values, so only the base description is returned for it.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Null fields print as the word null, for example " (topLevelPIID: null, ...".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (topLevelPIID: ");
		result.append(topLevelPIID);
		result.append(", topLevelPTID: ");
		result.append(topLevelPTID);
		result.append(", parentPIID: ");
		result.append(parentPIID);
		result.append(", parentAIID: ");
		result.append(parentAIID);
		result.append(", invocationCounter: ");
		result.append(invocationCounter);
		result.append(", parentATID: ");
		result.append(parentATID);
		result.append(", parentEHIID: ");
		result.append(parentEHIID);
		result.append(", templateName: ");
		result.append(templateName);
		result.append(", validFrom: ");
		result.append(validFrom);
		result.append(", parentFEIID: ");
		result.append(parentFEIID);
		result.append(')');
		return result.toString();
	}

}

package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.CustInfoListType;
import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.InputLinksType;
import com.ibm.bpe.customactivities.dma.model.datastage.InstanceSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.OutputLinksType;
import com.ibm.bpe.customactivities.dma.model.datastage.StageType;
import com.ibm.bpe.customactivities.dma.model.datastage.StageVarListType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Stage information
 */
public class StageTypeImpl extends EObjectImpl implements StageType {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n"; 

	/**
	 * Stage variable list
	 */
	protected StageVarListType stageVarList = null;

	/**
	 * Custom information list
	 */
	protected CustInfoListType custInfoList = null;

	/**
	 * Input stage links
	 */
	protected InputLinksType inputLinks = null;

	/**
	 * Output stage links
	 */
	protected OutputLinksType outputLinks = null;

	/**
	 * Instance set of the stage
	 */
	protected InstanceSetType instanceSet = null;

	/**
	 * The default value of the '{@link #getDesc() <em>Desc</em>}' attribute.
	 */
	protected static final String DESC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' attribute.
	 */
	protected String desc = DESC_EDEFAULT;

	/**
	 * The default value of the '{@link #getElapsedSecs() <em>Elapsed Secs</em>}' attribute.
	 */
	protected static final double ELAPSED_SECS_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getElapsedSecs() <em>Elapsed Secs</em>}' attribute.
	 */
	protected double elapsedSecs = ELAPSED_SECS_EDEFAULT;

	/**
	 * A flag indicating whether the '{@link #getElapsedSecs() <em>Elapsed Secs</em>}' attribute has been set or not.
	 */
	protected boolean elapsedSecsESet = false;

	/**
	 * The default value of the '{@link #getElapsedTime() <em>Elapsed Time</em>}' attribute.
	 */
	protected static final Object ELAPSED_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getElapsedTime() <em>Elapsed Time</em>}' attribute.
	 */
	protected Object elapsedTime = ELAPSED_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndDateTime() <em>End Date Time</em>}' attribute.
	 */
	protected static final Object END_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndDateTime() <em>End Date Time</em>}' attribute.
	 */
	protected Object endDateTime = END_DATE_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getStageStatus() <em>Stage Status</em>}' attribute.
	 */
	protected static final String STAGE_STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStageStatus() <em>Stage Status</em>}' attribute.
	 */
	protected String stageStatus = STAGE_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getStageType() <em>Stage Type</em>}' attribute.
	 */
	protected static final String STAGE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStageType() <em>Stage Type</em>}' attribute.
	 */
	protected String stageType = STAGE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartDateTime() <em>Start Date Time</em>}' attribute.
	 */
	protected static final Object START_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartDateTime() <em>Start Date Time</em>}' attribute.
	 */
	protected Object startDateTime = START_DATE_TIME_EDEFAULT;

	/**
	 * Default constructor
	 */
	protected StageTypeImpl() {
		// Every feature starts at its default, and the elapsed seconds start flagged as not set.
		super();
	}

	/**
	 * Get the static class for this class.
	 */
	protected EClass eStaticClass() {
		return DsreportPackage.eINSTANCE.getStageType();
	}

	/**
	 * Stage variable list
	 */
	public StageVarListType getStageVarList() {
		return stageVarList;
	}

	/**
	 * basicSet the stageVarList saved
	 */
	public NotificationChain basicSetStageVarList(StageVarListType newStageVarList, NotificationChain msgs) {
		// This only swaps the field and queues a notification. Keeping the child's container
		// pointer in step is left to the caller. eInverseRemove relies on this when the child has
		// already detached itself.
		StageVarListType oldStageVarList = stageVarList;
		stageVarList = newStageVarList;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldStageVarList, newStageVarList);
			// The notification joins the caller's chain so that everything from one set is
			// dispatched together once the state is consistent.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Set the new stageVarList 
	 */
	public void setStageVarList(StageVarListType newStageVarList) {
		// The order is: detach the old child, attach the new one, store the field, then dispatch.
		// Dispatching any earlier would show listeners a child whose container is not yet updated.
		// Setting the same object again changes nothing but still fires a SET whose old and new
		// values are identical.
		if (newStageVarList != stageVarList) {
			NotificationChain msgs = null;
			// -1 is the opposite-feature form of feature 0 (minus one, minus the ID). It tells the
			// child which of this object's features held it.
			if (stageVarList != null)
				msgs = ((InternalEObject)stageVarList).eInverseRemove(this, -1, null, msgs);
			if (newStageVarList != null)
				msgs = ((InternalEObject)newStageVarList).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetStageVarList(newStageVarList, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newStageVarList, newStageVarList));
	}

	/**
	 * Custom information list
	 */
	public CustInfoListType getCustInfoList() {
		return custInfoList;
	}

	/**
	 * basicSet the custInfoList saved
	 */
	public NotificationChain basicSetCustInfoList(CustInfoListType newCustInfoList, NotificationChain msgs) {
		CustInfoListType oldCustInfoList = custInfoList;
		custInfoList = newCustInfoList;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldCustInfoList, newCustInfoList);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Set the new custInfoList saved
	 */
	public void setCustInfoList(CustInfoListType newCustInfoList) {
		if (newCustInfoList != custInfoList) {
			NotificationChain msgs = null;
			// -2 stands for feature 1 in the same scheme. Each setter's negative number must stay
			// equal to minus one minus its feature ID.
			if (custInfoList != null)
				msgs = ((InternalEObject)custInfoList).eInverseRemove(this, -2, null, msgs);
			if (newCustInfoList != null)
				msgs = ((InternalEObject)newCustInfoList).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetCustInfoList(newCustInfoList, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newCustInfoList, newCustInfoList));
	}

	/**
	 * Input stage links
	 */
	public InputLinksType getInputLinks() {
		return inputLinks;
	}

	/**
	 * basicSet the inputLinks saved
	 */
	public NotificationChain basicSetInputLinks(InputLinksType newInputLinks, NotificationChain msgs) {
		InputLinksType oldInputLinks = inputLinks;
		inputLinks = newInputLinks;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldInputLinks, newInputLinks);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Set the new inputLinks saved
	 */
	public void setInputLinks(InputLinksType newInputLinks) {
		if (newInputLinks != inputLinks) {
			NotificationChain msgs = null;
			// -3 corresponds to feature 2. If it is changed apart from the ID in
			// basicSetInputLinks, the child would be detached from the wrong feature.
			if (inputLinks != null)
				msgs = ((InternalEObject)inputLinks).eInverseRemove(this, -3, null, msgs);
			if (newInputLinks != null)
				msgs = ((InternalEObject)newInputLinks).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetInputLinks(newInputLinks, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newInputLinks, newInputLinks));
	}

	/**
	 * Output stage links
	 */
	public OutputLinksType getOutputLinks() {
		return outputLinks;
	}

	/**
	 * basicSet the outputLinks saved
	 */
	public NotificationChain basicSetOutputLinks(OutputLinksType newOutputLinks, NotificationChain msgs) {
		OutputLinksType oldOutputLinks = outputLinks;
		outputLinks = newOutputLinks;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldOutputLinks, newOutputLinks);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Set the new outputLinks saved
	 */
	public void setOutputLinks(OutputLinksType newOutputLinks) {
		if (newOutputLinks != outputLinks) {
			NotificationChain msgs = null;
			// -4 corresponds to feature 3, the output links.
			if (outputLinks != null)
				msgs = ((InternalEObject)outputLinks).eInverseRemove(this, -4, null, msgs);
			if (newOutputLinks != null)
				msgs = ((InternalEObject)newOutputLinks).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetOutputLinks(newOutputLinks, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newOutputLinks, newOutputLinks));
	}

	/**
	 * Instance set of the stage
	 */
	public InstanceSetType getInstanceSet() {
		return instanceSet;
	}

	/**
	 * basicSet the instanceSet saved
	 */
	public NotificationChain basicSetInstanceSet(InstanceSetType newInstanceSet, NotificationChain msgs) {
		InstanceSetType oldInstanceSet = instanceSet;
		instanceSet = newInstanceSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldInstanceSet, newInstanceSet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Set the new instanceSet saved
	 */
	public void setInstanceSet(InstanceSetType newInstanceSet) {
		if (newInstanceSet != instanceSet) {
			NotificationChain msgs = null;
			// -5 corresponds to feature 4, the instance set.
			if (instanceSet != null)
				msgs = ((InternalEObject)instanceSet).eInverseRemove(this, -5, null, msgs);
			if (newInstanceSet != null)
				msgs = ((InternalEObject)newInstanceSet).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetInstanceSet(newInstanceSet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newInstanceSet, newInstanceSet));
	}

	/**
	 * Get desc
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * Set the new desc 
	 */
	public void setDesc(String newDesc) {
		// Plain attributes skip any equality check, so every call fires a notification, even when
		// the value is unchanged.
		String oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDesc, desc));
	}

	/**
	 * Get elapsed seconds
	 */
	public double getElapsedSecs() {
		return elapsedSecs;
	}

	/**
	 * Set the new elapsed seconds 
	 */
	public void setElapsedSecs(double newElapsedSecs) {
		// A primitive double cannot be null, so the separate flag records whether a value was ever
		// given. For example, calling setElapsedSecs(0.0) on a new object leaves the value at 0.0
		// but turns the flag from false to true.
		double oldElapsedSecs = elapsedSecs;
		elapsedSecs = newElapsedSecs;
		boolean oldElapsedSecsESet = elapsedSecsESet;
		elapsedSecsESet = true;
		// The last argument tells listeners whether the feature was unset before this call.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldElapsedSecs, elapsedSecs, !oldElapsedSecsESet));
	}

	/**
	 * Unset the elapsed seconds
	 */
	public void unsetElapsedSecs() {
		double oldElapsedSecs = elapsedSecs;
		boolean oldElapsedSecsESet = elapsedSecsESet;
		// Unsetting restores 0.0 and clears the flag. eIsSet then reports false, even though an
		// explicitly set 0.0 holds the same value.
		elapsedSecs = ELAPSED_SECS_EDEFAULT;
		elapsedSecsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldElapsedSecs, ELAPSED_SECS_EDEFAULT, oldElapsedSecsESet));
	}

	/**
	 * Check if elapsed seconds are set
	 */
	public boolean isSetElapsedSecs() {
		return elapsedSecsESet;
	}

	/**
	 * Get elapsed time
	 */
	public Object getElapsedTime() {
		return elapsedTime;
	}

	/**
	 * Set the new elapsed time 
	 */
	public void setElapsedTime(Object newElapsedTime) {
		Object oldElapsedTime = elapsedTime;
		elapsedTime = newElapsedTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldElapsedTime, elapsedTime));
	}

	/**
	 * Get end date and time
	 */
	public Object getEndDateTime() {
		return endDateTime;
	}

	/**
	 * Set the new end date and time
	 */
	public void setEndDateTime(Object newEndDateTime) {
		Object oldEndDateTime = endDateTime;
		endDateTime = newEndDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldEndDateTime, endDateTime));
	}

	/**
	 * Get name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set new name
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldName, name));
	}

	/**
	 * Get stage status
	 */
	public String getStageStatus() {
		return stageStatus;
	}

	/**
	 * Set new stage status
	 */
	public void setStageStatus(String newStageStatus) {
		String oldStageStatus = stageStatus;
		stageStatus = newStageStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldStageStatus, stageStatus));
	}

	/**
	 * Get stage type
	 */
	public String getStageType() {
		return stageType;
	}

	/**
	 * Set new stage type
	 */
	public void setStageType(String newStageType) {
		String oldStageType = stageType;
		stageType = newStageType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldStageType, stageType));
	}

	/**
	 * Get start date and time
	 */
	public Object getStartDateTime() {
		return startDateTime;
	}

	/**
	 * Set new start date and time
	 */
	public void setStartDateTime(Object newStartDateTime) {
		Object oldStartDateTime = startDateTime;
		startDateTime = newStartDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldStartDateTime, startDateTime));
	}

	/**
	 * Handle inverse remove notification for this object.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of the five containment features. A negative ID means the
		// container is letting go of this object.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					// The child has already dropped its side, so only the field is cleared and no
					// inverse call goes back to it.
					return basicSetStageVarList(null, msgs);
				case 1:
					return basicSetCustInfoList(null, msgs);
				case 2:
					return basicSetInputLinks(null, msgs);
				case 3:
					return basicSetOutputLinks(null, msgs);
				case 4:
					return basicSetInstanceSet(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Return the feature attribute/value pair for this object.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getStageVarList();
			case 1:
				return getCustInfoList();
			case 2:
				return getInputLinks();
			case 3:
				return getOutputLinks();
			case 4:
				return getInstanceSet();
			case 5:
				return getDesc();
			case 6:
				// The value is boxed because the reflective API returns objects. eSet expects a
				// Double back, so a null or another Number type throws there.
				return new Double(getElapsedSecs());
			case 7:
				return getElapsedTime();
			case 8:
				return getEndDateTime();
			case 9:
				return getName();
			case 10:
				return getStageStatus();
			case 11:
				return getStageType();
			case 12:
				return getStartDateTime();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Set the feature attribute/value pair for this object.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// The cases must use the same IDs as the notifications in the setters. Any ID not handled
		// here falls through to the dynamic feature store.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setStageVarList((StageVarListType)newValue);
				return;
			case 1:
				setCustInfoList((CustInfoListType)newValue);
				return;
			case 2:
				setInputLinks((InputLinksType)newValue);
				return;
			case 3:
				setOutputLinks((OutputLinksType)newValue);
				return;
			case 4:
				setInstanceSet((InstanceSetType)newValue);
				return;
			case 5:
				setDesc((String)newValue);
				return;
			case 6:
				setElapsedSecs(((Double)newValue).doubleValue());
				return;
			case 7:
				setElapsedTime(newValue);
				return;
			case 8:
				setEndDateTime(newValue);
				return;
			case 9:
				setName((String)newValue);
				return;
			case 10:
				setStageStatus((String)newValue);
				return;
			case 11:
				setStageType((String)newValue);
				return;
			case 12:
				setStartDateTime(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unset the attribute/value pair for this object.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting a containment goes through the full setter, so the old child is
				// detached from this object as well.
				setStageVarList((StageVarListType)null);
				return;
			case 1:
				setCustInfoList((CustInfoListType)null);
				return;
			case 2:
				setInputLinks((InputLinksType)null);
				return;
			case 3:
				setOutputLinks((OutputLinksType)null);
				return;
			case 4:
				setInstanceSet((InstanceSetType)null);
				return;
			case 5:
				setDesc(DESC_EDEFAULT);
				return;
			case 6:
				// This is the only feature with a real unset. The others are just set back to
				// their null defaults.
				unsetElapsedSecs();
				return;
			case 7:
				setElapsedTime(ELAPSED_TIME_EDEFAULT);
				return;
			case 8:
				setEndDateTime(END_DATE_TIME_EDEFAULT);
				return;
			case 9:
				setName(NAME_EDEFAULT);
				return;
			case 10:
				setStageStatus(STAGE_STATUS_EDEFAULT);
				return;
			case 11:
				setStageType(STAGE_TYPE_EDEFAULT);
				return;
			case 12:
				setStartDateTime(START_DATE_TIME_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Test if an attribute/value pair is set for this object.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return stageVarList != null;
			case 1:
				return custInfoList != null;
			case 2:
				return inputLinks != null;
			case 3:
				return outputLinks != null;
			case 4:
				return instanceSet != null;
			case 5:
				// All the String and Object defaults are null, so "set" simply means non-null. An
				// explicitly set null cannot be told apart from an unset value.
				return DESC_EDEFAULT == null ? desc != null : !DESC_EDEFAULT.equals(desc);
			case 6:
				// This uses the flag rather than the value, because 0.0 is both the default and a
				// legal set value.
				return isSetElapsedSecs();
			case 7:
				return ELAPSED_TIME_EDEFAULT == null ? elapsedTime != null : !ELAPSED_TIME_EDEFAULT.equals(elapsedTime);
			case 8:
				return END_DATE_TIME_EDEFAULT == null ? endDateTime != null : !END_DATE_TIME_EDEFAULT.equals(endDateTime);
			case 9:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 10:
				return STAGE_STATUS_EDEFAULT == null ? stageStatus != null : !STAGE_STATUS_EDEFAULT.equals(stageStatus);
			case 11:
				return STAGE_TYPE_EDEFAULT == null ? stageType != null : !STAGE_TYPE_EDEFAULT.equals(stageType);
			case 12:
				return START_DATE_TIME_EDEFAULT == null ? startDateTime != null : !START_DATE_TIME_EDEFAULT.equals(startDateTime);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Build a toString string for this object.
	 */
	public String toString() {
		// For a proxy, only the base form from the superclass is printed, without the attribute
		// list.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (desc: ");
		result.append(desc);
		result.append(", elapsedSecs: ");
		// An unset value prints as <unset> rather than 0.0, so it can be told apart from a value
		// explicitly set to zero.
		if (elapsedSecsESet) result.append(elapsedSecs); else result.append("<unset>");
		result.append(", elapsedTime: ");
		result.append(elapsedTime);
		result.append(", endDateTime: ");
		result.append(endDateTime);
		result.append(", name: ");
		result.append(name);
		result.append(", stageStatus: ");
		result.append(stageStatus);
		result.append(", stageType: ");
		result.append(stageType);
		result.append(", startDateTime: ");
		result.append(startDateTime);
		result.append(')');
		return result.toString();
	}

}

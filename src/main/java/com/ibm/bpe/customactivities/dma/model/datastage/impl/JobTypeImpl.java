/*
 * Holds one job record of the datastage report model as an EMF object: two contained child
 * objects, a parameter set and a component set, plus eight attributes. Each setter stores its
 * value and, when eNotificationRequired reports listeners, sends a notification tagged with a
 * feature ID from 0 to 9. The reflective methods eGet, eSet, eUnset and eIsSet map a feature to
 * that same ID and forward to the typed members, so the IDs must match the feature order the
 * package gives JobType. The child references keep both ends linked through the children's inverse
 * methods, and eInverseRemove is how a leaving child clears its slot here.
 */
package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.ComponentSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.JobType;
import com.ibm.bpe.customactivities.dma.model.datastage.ParamSetType;

import java.math.BigInteger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class JobTypeImpl extends EObjectImpl implements JobType {
	
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$
	
	protected JobTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DsreportPackage.eINSTANCE.getJobType();
	}

	/**
	 * Contained child at feature ID 0; eIsSet counts it as set only while it is non-null.
	 */
	protected ParamSetType paramSet = null;

	public ParamSetType getParamSet() {
		return paramSet;
	}

	/**
	 * Swaps the field without touching the child's container link, and adds a SET notification to
	 * msgs, or starts the chain when msgs is null; the caller must dispatch what is returned.
	 */
	public NotificationChain basicSetParamSet(ParamSetType newParamSet, NotificationChain msgs) {
		ParamSetType oldParamSet = paramSet;
		paramSet = newParamSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldParamSet, newParamSet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParamSet(ParamSetType newParamSet) {
		// On a change, the old child is detached and the new one attached through their inverse
		// methods, with EOPPOSITE_FEATURE_BASE minus feature ID 0 telling each child which feature
		// holds it; the field is set last and the gathered chain is dispatched once. Assigning the
		// current value changes nothing but still sends a SET with equal old and new values.
		if (newParamSet != paramSet) {
			NotificationChain msgs = null;
			if (paramSet != null)
				msgs = ((InternalEObject)paramSet).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newParamSet != null)
				msgs = ((InternalEObject)newParamSet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetParamSet(newParamSet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newParamSet, newParamSet));
	}

	protected ComponentSetType componentSet = null;

	public ComponentSetType getComponentSet() {
		return componentSet;
	}

	public NotificationChain basicSetComponentSet(ComponentSetType newComponentSet, NotificationChain msgs) {
		ComponentSetType oldComponentSet = componentSet;
		componentSet = newComponentSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldComponentSet, newComponentSet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same protocol as setParamSet for feature ID 1, hence the opposite ID one below
	 * EOPPOSITE_FEATURE_BASE.
	 */
	public void setComponentSet(ComponentSetType newComponentSet) {
		if (newComponentSet != componentSet) {
			NotificationChain msgs = null;
			if (componentSet != null)
				msgs = ((InternalEObject)componentSet).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newComponentSet != null)
				msgs = ((InternalEObject)newComponentSet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetComponentSet(newComponentSet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newComponentSet, newComponentSet));
	}

	protected static final String DESC_EDEFAULT = null;

	protected String desc = DESC_EDEFAULT;

	public String getDesc() {
		return desc;
	}

	/**
	 * No equality check, so every call notifies, even when the value is unchanged; the same holds
	 * for the other attribute setters below.
	 */
	public void setDesc(String newDesc) {
		String oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDesc, desc));
	}

	/**
	 * The default value of the '{@link #getElapsedSecs() <em>Elapsed Secs</em>}' attribute.
	 * @see #getElapsedSecs()
	 */
	protected static final double ELAPSED_SECS_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getElapsedSecs() <em>Elapsed Secs</em>}' attribute.
	 * @see #getElapsedSecs()
	 */
	protected double elapsedSecs = ELAPSED_SECS_EDEFAULT;

	/**
	 * This is true if the Elapsed Secs attribute has been set.
	 */
	protected boolean elapsedSecsESet = false;

	public double getElapsedSecs() {
		return elapsedSecs;
	}

	/**
	 * Sets the flag even for 0.0, the default; the last notification argument is true only when
	 * the attribute was unset before this call.
	 */
	public void setElapsedSecs(double newElapsedSecs) {
		double oldElapsedSecs = elapsedSecs;
		elapsedSecs = newElapsedSecs;
		boolean oldElapsedSecsESet = elapsedSecsESet;
		elapsedSecsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldElapsedSecs, elapsedSecs, !oldElapsedSecsESet));
	}

	/**
	 * Restores 0.0 and clears the flag; the notification reports a set-state change only if the
	 * attribute had been set.
	 */
	public void unsetElapsedSecs() {
		double oldElapsedSecs = elapsedSecs;
		boolean oldElapsedSecsESet = elapsedSecsESet;
		elapsedSecs = ELAPSED_SECS_EDEFAULT;
		elapsedSecsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldElapsedSecs, ELAPSED_SECS_EDEFAULT, oldElapsedSecsESet));
	}

	/**
	 * A primitive double cannot be null, so this flag alone tells an explicit 0.0 from a value
	 * never assigned.
	 */
	public boolean isSetElapsedSecs() {
		return elapsedSecsESet;
	}

	/**
	 * Typed as Object, so the setter accepts any value as given; the same holds for endDateTime
	 * and startDateTime.
	 */
	protected static final Object ELAPSED_TIME_EDEFAULT = null;

	protected Object elapsedTime = ELAPSED_TIME_EDEFAULT;

	public Object getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(Object newElapsedTime) {
		Object oldElapsedTime = elapsedTime;
		elapsedTime = newElapsedTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldElapsedTime, elapsedTime));
	}

	protected static final Object END_DATE_TIME_EDEFAULT = null;

	protected Object endDateTime = END_DATE_TIME_EDEFAULT;

	public Object getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(Object newEndDateTime) {
		Object oldEndDateTime = endDateTime;
		endDateTime = newEndDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEndDateTime, endDateTime));
	}

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldName, name));
	}

	protected static final Object START_DATE_TIME_EDEFAULT = null;

	protected Object startDateTime = START_DATE_TIME_EDEFAULT;

	public Object getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(Object newStartDateTime) {
		Object oldStartDateTime = startDateTime;
		startDateTime = newStartDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStartDateTime, startDateTime));
	}

	protected static final String STATUS_EDEFAULT = null;

	protected String status = STATUS_EDEFAULT;

	public String getStatus() {
		return status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldStatus, status));
	}

	/**
	 * A null waveNo, the default, is what eIsSet treats as not set.
	 */
	protected static final BigInteger WAVE_NO_EDEFAULT = null;

	protected BigInteger waveNo = WAVE_NO_EDEFAULT;

	public BigInteger getWaveNo() {
		return waveNo;
	}

	public void setWaveNo(BigInteger newWaveNo) {
		BigInteger oldWaveNo = waveNo;
		waveNo = newWaveNo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldWaveNo, waveNo));
	}

	/**
	 * Runs when a contained child detaches itself: IDs 0 and 1 clear that field through basicSet,
	 * so the child is not called back. Other non-negative IDs go to dynamic features, and a
	 * negative ID means this job is leaving its own container.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return basicSetParamSet(null, msgs);
				case 1:
					return basicSetComponentSet(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Returns the value for the mapped ID, boxing elapsedSecs into a Double; IDs outside 0 to 9
	 * fall to the dynamic lookup, and resolve is used only there.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getParamSet();
			case 1:
				return getComponentSet();
			case 2:
				return getDesc();
			case 3:
				return new Double(getElapsedSecs());
			case 4:
				return getElapsedTime();
			case 5:
				return getEndDateTime();
			case 6:
				return getName();
			case 7:
				return getStartDateTime();
			case 8:
				return getStatus();
			case 9:
				return getWaveNo();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Casts newValue to the feature's type, so a mismatched type throws ClassCastException; for ID
	 * 3 it must be a non-null Double, since it is unboxed.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setParamSet((ParamSetType)newValue);
				return;
			case 1:
				setComponentSet((ComponentSetType)newValue);
				return;
			case 2:
				setDesc((String)newValue);
				return;
			case 3:
				setElapsedSecs(((Double)newValue).doubleValue());
				return;
			case 4:
				setElapsedTime(newValue);
				return;
			case 5:
				setEndDateTime(newValue);
				return;
			case 6:
				setName((String)newValue);
				return;
			case 7:
				setStartDateTime(newValue);
				return;
			case 8:
				setStatus((String)newValue);
				return;
			case 9:
				setWaveNo((BigInteger)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Child references go through their setters so the old child is detached; elapsedSecs goes
	 * through unsetElapsedSecs so its flag clears, and the rest are reset to their null defaults
	 * with a SET notification.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setParamSet((ParamSetType)null);
				return;
			case 1:
				setComponentSet((ComponentSetType)null);
				return;
			case 2:
				setDesc(DESC_EDEFAULT);
				return;
			case 3:
				unsetElapsedSecs();
				return;
			case 4:
				setElapsedTime(ELAPSED_TIME_EDEFAULT);
				return;
			case 5:
				setEndDateTime(END_DATE_TIME_EDEFAULT);
				return;
			case 6:
				setName(NAME_EDEFAULT);
				return;
			case 7:
				setStartDateTime(START_DATE_TIME_EDEFAULT);
				return;
			case 8:
				setStatus(STATUS_EDEFAULT);
				return;
			case 9:
				setWaveNo(WAVE_NO_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * All defaults here are null apart from elapsedSecs, so each check reduces to a non-null test;
	 * elapsedSecs uses its flag, so an explicit 0.0 still counts as set.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return paramSet != null;
			case 1:
				return componentSet != null;
			case 2:
				return DESC_EDEFAULT == null ? desc != null : !DESC_EDEFAULT.equals(desc);
			case 3:
				return isSetElapsedSecs();
			case 4:
				return ELAPSED_TIME_EDEFAULT == null ? elapsedTime != null : !ELAPSED_TIME_EDEFAULT.equals(elapsedTime);
			case 5:
				return END_DATE_TIME_EDEFAULT == null ? endDateTime != null : !END_DATE_TIME_EDEFAULT.equals(endDateTime);
			case 6:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 7:
				return START_DATE_TIME_EDEFAULT == null ? startDateTime != null : !START_DATE_TIME_EDEFAULT.equals(startDateTime);
			case 8:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case 9:
				return WAVE_NO_EDEFAULT == null ? waveNo != null : !WAVE_NO_EDEFAULT.equals(waveNo);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy prints only the base text; otherwise the eight attributes follow in order, an unset
	 * elapsedSecs shows as <unset>, and the two child references are left out.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (desc: "); //$NON-NLS-1$
		result.append(desc);
		result.append(", elapsedSecs: "); //$NON-NLS-1$
		if (elapsedSecsESet) result.append(elapsedSecs); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", elapsedTime: "); //$NON-NLS-1$
		result.append(elapsedTime);
		result.append(", endDateTime: "); //$NON-NLS-1$
		result.append(endDateTime);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", startDateTime: "); //$NON-NLS-1$
		result.append(startDateTime);
		result.append(", status: "); //$NON-NLS-1$
		result.append(status);
		result.append(", waveNo: "); //$NON-NLS-1$
		result.append(waveNo);
		result.append(')');
		return result.toString();
	}

} //JobTypeImpl

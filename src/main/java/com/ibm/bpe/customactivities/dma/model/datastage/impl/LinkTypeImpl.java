/*
 * Holds one link record of the datastage report model as an EMF object with five attributes:
 * description, link type, name, row count and stage. Each setter stores the value and, when
 * listeners are attached, sends a SET notification with a feature ID from 0 to 4, even if the
 * value did not change. The reflective eGet, eSet, eUnset and eIsSet switch on those same IDs, so
 * they must stay in step with the package's feature order for LinkType; every default is null.
 */
package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.LinkType;

import java.math.BigInteger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class LinkTypeImpl extends EObjectImpl implements LinkType {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$
	
	protected LinkTypeImpl() {
		super();
	}

	/**
	 * Returns the LinkType class from the package singleton, which EMF reads to know this object's
	 * features.
	 */
	protected EClass eStaticClass() {
		return DsreportPackage.eINSTANCE.getLinkType();
	}

	protected static final String DESC_EDEFAULT = null;

	protected String desc = DESC_EDEFAULT;

	public String getDesc() {
		return desc;
	}

	public void setDesc(String newDesc) {
		String oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDesc, desc));
	}

	protected static final String LINK_TYPE_EDEFAULT = null;

	protected String linkType = LINK_TYPE_EDEFAULT;

	public String getLinkType() {
		return linkType;
	}

	public void setLinkType(String newLinkType) {
		String oldLinkType = linkType;
		linkType = newLinkType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLinkType, linkType));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	/**
	 * Row count as a BigInteger, so it has no fixed upper bound; null, the default, leaves it
	 * unset for eIsSet.
	 */
	protected static final BigInteger ROW_COUNT_EDEFAULT = null;

	protected BigInteger rowCount = ROW_COUNT_EDEFAULT;

	public BigInteger getRowCount() {
		return rowCount;
	}

	public void setRowCount(BigInteger newRowCount) {
		BigInteger oldRowCount = rowCount;
		rowCount = newRowCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRowCount, rowCount));
	}

	protected static final String STAGE_EDEFAULT = null;

	protected String stage = STAGE_EDEFAULT;

	public String getStage() {
		return stage;
	}

	public void setStage(String newStage) {
		String oldStage = stage;
		stage = newStage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStage, stage));
	}

	/**
	 * Maps the feature to its ID and returns the field; an unknown ID goes to the dynamic lookup.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDesc();
			case 1:
				return getLinkType();
			case 2:
				return getName();
			case 3:
				return getRowCount();
			case 4:
				return getStage();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Casts newValue to String or BigInteger by ID, so a value of another type throws
	 * ClassCastException.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDesc((String)newValue);
				return;
			case 1:
				setLinkType((String)newValue);
				return;
			case 2:
				setName((String)newValue);
				return;
			case 3:
				setRowCount((BigInteger)newValue);
				return;
			case 4:
				setStage((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting assigns each null default through the setter, so listeners get a SET, not an
	 * UNSET, notification.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDesc(DESC_EDEFAULT);
				return;
			case 1:
				setLinkType(LINK_TYPE_EDEFAULT);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setRowCount(ROW_COUNT_EDEFAULT);
				return;
			case 4:
				setStage(STAGE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * With null defaults each check is a plain non-null test, so a feature counts as set once any
	 * value is stored.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESC_EDEFAULT == null ? desc != null : !DESC_EDEFAULT.equals(desc);
			case 1:
				return LINK_TYPE_EDEFAULT == null ? linkType != null : !LINK_TYPE_EDEFAULT.equals(linkType);
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return ROW_COUNT_EDEFAULT == null ? rowCount != null : !ROW_COUNT_EDEFAULT.equals(rowCount);
			case 4:
				return STAGE_EDEFAULT == null ? stage != null : !STAGE_EDEFAULT.equals(stage);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy prints only the base text; otherwise every attribute is listed in order, with null
	 * values printed as null.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (desc: "); //$NON-NLS-1$
		result.append(desc);
		result.append(", linkType: "); //$NON-NLS-1$
		result.append(linkType);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", rowCount: "); //$NON-NLS-1$
		result.append(rowCount);
		result.append(", stage: "); //$NON-NLS-1$
		result.append(stage);
		result.append(')');
		return result.toString();
	}

} //LinkTypeImpl

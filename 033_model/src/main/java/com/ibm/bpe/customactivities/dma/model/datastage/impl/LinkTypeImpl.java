package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.LinkType;

import java.math.BigInteger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Link Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.LinkTypeImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.LinkTypeImpl#getLinkType <em>Link Type</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.LinkTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.LinkTypeImpl#getRowCount <em>Row Count</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.LinkTypeImpl#getStage <em>Stage</em>}</li>
 * </ul>
 * </p>
 */
public class LinkTypeImpl extends EObjectImpl implements LinkType {
	/**
	 * The cached copyright information string.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n"; //$NON-NLS-1$
	/**
	 * The default value of the '{@link #getDesc() <em>Desc</em>}' attribute.
	 * 
	 * @see #getDesc()
	 */
	protected static final String DESC_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' attribute.
	 * 
	 * @see #getDesc()
	 */
	protected String desc = DESC_EDEFAULT;

	/**
	 * The default value of the '{@link #getLinkType() <em>Link Type</em>}' attribute.
	 * 
	 * @see #getLinkType()
	 */
	protected static final String LINK_TYPE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getLinkType() <em>Link Type</em>}' attribute.
	 * 
	 * @see #getLinkType()
	 */
	protected String linkType = LINK_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getRowCount() <em>Row Count</em>}' attribute.
	 * 
	 * @see #getRowCount()
	 */
	protected static final BigInteger ROW_COUNT_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getRowCount() <em>Row Count</em>}' attribute.
	 * 
	 * @see #getRowCount()
	 */
	protected BigInteger rowCount = ROW_COUNT_EDEFAULT;

	/**
	 * The default value of the '{@link #getStage() <em>Stage</em>}' attribute.
	 * 
	 * @see #getStage()
	 */
	protected static final String STAGE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getStage() <em>Stage</em>}' attribute.
	 * 
	 * @see #getStage()
	 */
	protected String stage = STAGE_EDEFAULT;

	/**
	 * Instances are created through the package factory, not directly; every attribute starts at
	 * its null default, so eIsSet reports all five features as unset.
	 */
	protected LinkTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs 0 to 4 used below must match the order of this class's features in the
		// package metadata; if an attribute is added or reordered, the switch cases and
		// notification IDs have to be updated together.
		return DsreportPackage.eINSTANCE.getLinkType();
	}

	public String getDesc() {
		return this.desc;
	}

	public void setDesc(String newDesc) {
		String oldDesc = this.desc;
		this.desc = newDesc;
		// The field is assigned before the check, so the new value is stored even when no adapter
		// listens; old and new values go out in a SET notification only when observers are
		// attached.
		if (eNotificationRequired()) {
			// feature ID 0: desc
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldDesc, this.desc));
		}
	}

	public String getLinkType() {
		return this.linkType;
	}

	public void setLinkType(String newLinkType) {
		String oldLinkType = this.linkType;
		this.linkType = newLinkType;
		if (eNotificationRequired()) {
			// feature ID 1: linkType
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldLinkType, this.linkType));
		}
	}

	public String getName() {
		return this.name;
	}

	public void setName(String newName) {
		String oldName = this.name;
		this.name = newName;
		if (eNotificationRequired()) {
			// feature ID 2: name
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldName, this.name));
		}
	}

	public BigInteger getRowCount() {
		return this.rowCount;
	}

	/**
	 * Null is the default, so setting null counts as unsetting the row count; BigInteger allows
	 * counts beyond the long range.
	 */
	public void setRowCount(BigInteger newRowCount) {
		BigInteger oldRowCount = this.rowCount;
		this.rowCount = newRowCount;
		if (eNotificationRequired()) {
			// feature ID 3: rowCount
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldRowCount, this.rowCount));
		}
	}

	public String getStage() {
		return this.stage;
	}

	public void setStage(String newStage) {
		String oldStage = this.stage;
		this.stage = newStage;
		if (eNotificationRequired()) {
			// feature ID 4: stage
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldStage, this.stage));
		}
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// IDs outside 0 to 4 fall through to dynamic lookup, which covers features this class does
		// not store in fields.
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

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// The cast throws ClassCastException when a value of the wrong type is passed for the
			// feature.
			setDesc((String) newValue);
			return;
		case 1:
			setLinkType((String) newValue);
			return;
		case 2:
			setName((String) newValue);
			return;
		case 3:
			setRowCount((BigInteger) newValue);
			return;
		case 4:
			setStage((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Unset restores the null default through the setter, so listeners receive a SET
			// notification from the current value to null.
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

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Each default is null, so a feature counts as set exactly when its field is non-null;
			// the equals branch would be used only if a default became non-null.
			return DESC_EDEFAULT == null ? this.desc != null : !DESC_EDEFAULT.equals(this.desc);
		case 1:
			return LINK_TYPE_EDEFAULT == null ? this.linkType != null : !LINK_TYPE_EDEFAULT.equals(this.linkType);
		case 2:
			return NAME_EDEFAULT == null ? this.name != null : !NAME_EDEFAULT.equals(this.name);
		case 3:
			return ROW_COUNT_EDEFAULT == null ? this.rowCount != null : !ROW_COUNT_EDEFAULT.equals(this.rowCount);
		case 4:
			return STAGE_EDEFAULT == null ? this.stage != null : !STAGE_EDEFAULT.equals(this.stage);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy has not been resolved, so its fields hold no loaded data and only the base
		// description with the proxy URI is printed.
		if (eIsProxy()) {
			return super.toString();
		}

		// Null fields print as the text "null", so the output stays readable for objects that are
		// partly filled.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (desc: ");
		result.append(this.desc);
		result.append(", linkType: ");
		result.append(this.linkType);
		result.append(", name: ");
		result.append(this.name);
		result.append(", rowCount: ");
		result.append(this.rowCount);
		result.append(", stage: ");
		result.append(this.stage);
		result.append(')');
		return result.toString();
	}

} //LinkTypeImpl

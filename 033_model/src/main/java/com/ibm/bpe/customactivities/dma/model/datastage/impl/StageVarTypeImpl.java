package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.StageVarType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Stage Var Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.StageVarTypeImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.StageVarTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.StageVarTypeImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class StageVarTypeImpl extends EObjectImpl implements StageVarType {
	/**
	 * The cached copyright information string.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";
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
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * Like the link type, this object is built by the package factory, and desc, name and value
	 * all start at null.
	 */
	protected StageVarTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs 0 for desc, 1 for name and 2 for value must follow the attribute order in
		// the package metadata; the same numbers appear in the setters and in every switch below.
		return DsreportPackage.eINSTANCE.getStageVarType();
	}

	public String getDesc() {
		return this.desc;
	}

	public void setDesc(String newDesc) {
		String oldDesc = this.desc;
		this.desc = newDesc;
		if (eNotificationRequired()) {
			// feature ID 0: desc
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldDesc, this.desc));
		}
	}

	public String getName() {
		return this.name;
	}

	public void setName(String newName) {
		String oldName = this.name;
		this.name = newName;
		if (eNotificationRequired()) {
			// feature ID 1: name
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldName, this.name));
		}
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String newValue) {
		String oldValue = this.value;
		// The value is stored first, and the notification carrying old and new values is built
		// only when adapters are attached.
		this.value = newValue;
		if (eNotificationRequired()) {
			// feature ID 2: value
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldValue, this.value));
		}
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Any ID other than 0 to 2 is passed to dynamic feature handling.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDesc();
		case 1:
			return getName();
		case 2:
			return getValue();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDesc((String) newValue);
			return;
		case 1:
			setName((String) newValue);
			return;
		case 2:
			setValue((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Unsetting writes the null default through the setter, so a SET notification still
			// fires.
			setDesc(DESC_EDEFAULT);
			return;
		case 1:
			setName(NAME_EDEFAULT);
			return;
		case 2:
			setValue(VALUE_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// With null defaults, a feature is set exactly when its field is non-null; an empty
			// string counts as set.
			return DESC_EDEFAULT == null ? this.desc != null : !DESC_EDEFAULT.equals(this.desc);
		case 1:
			return NAME_EDEFAULT == null ? this.name != null : !NAME_EDEFAULT.equals(this.name);
		case 2:
			return VALUE_EDEFAULT == null ? this.value != null : !VALUE_EDEFAULT.equals(this.value);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// An unresolved proxy shows only the base description, not its field values.
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (desc: ");
		result.append(this.desc);
		result.append(", name: ");
		result.append(this.name);
		result.append(", value: ");
		result.append(this.value);
		result.append(')');
		return result.toString();
	}

} //StageVarTypeImpl

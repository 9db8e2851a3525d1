/*
 * Stores a font's six features as plain fields and exposes them through typed accessors. The
 * reflective eGet, eSet, eUnset and eIsSet switches map DcPackage feature IDs 0 to 5 onto those
 * same accessors. The four flags and the size are unsettable: each has a companion ESet field, so
 * an explicit value equal to the default can be told apart from no value. The name counts as set
 * only when it is non-null. Each change notifies listening adapters with the feature ID and the
 * old and new values.
 */
package com.ibm.bpe.bpmn.dc.impl;

import com.ibm.bpe.bpmn.dc.DcPackage;
import com.ibm.bpe.bpmn.dc.Font;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A font of a label style: name, size and the bold/italic/underline/strike-through flags.
 */
public class FontImpl extends EObjectImpl implements Font {
	/**
	 * Value and set-flag pattern: isBold holds the value and isBoldESet records whether it was
	 * explicitly set, and unset returns both to false; the other flags and size follow the same
	 * pattern.
	 */
	protected static final boolean IS_BOLD_EDEFAULT = false;
	protected boolean isBold = IS_BOLD_EDEFAULT;
	protected boolean isBoldESet = false;
	protected static final boolean IS_ITALIC_EDEFAULT = false;
	protected boolean isItalic = IS_ITALIC_EDEFAULT;
	protected boolean isItalicESet = false;
	protected static final boolean IS_STRIKE_THROUGH_EDEFAULT = false;
	protected boolean isStrikeThrough = IS_STRIKE_THROUGH_EDEFAULT;
	protected boolean isStrikeThroughESet = false;
	protected static final boolean IS_UNDERLINE_EDEFAULT = false;
	protected boolean isUnderline = IS_UNDERLINE_EDEFAULT;
	protected boolean isUnderlineESet = false;
	/**
	 * The name has no set flag; null is both its default and its unset state.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final double SIZE_EDEFAULT = 0.0;
	protected double size = SIZE_EDEFAULT;
	protected boolean sizeESet = false;

	protected FontImpl() {
		super();
	}

	/**
	 * Reading DcPackage.eINSTANCE here triggers package initialisation on first use.
	 */
	protected EClass eStaticClass() {
		return DcPackage.eINSTANCE.getFont();
	}

	public boolean isIsBold() {
		return isBold;
	}

	/**
	 * Setting the same value still marks the flag as set and still notifies. The last notification
	 * argument reports whether the flag was previously unset; for example, a first
	 * setIsBold(false) on a new font sends old false, new false and true.
	 */
	public void setIsBold(boolean newIsBold) {
		boolean oldIsBold = isBold;
		isBold = newIsBold;
		boolean oldIsBoldESet = isBoldESet;
		isBoldESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldIsBold, isBold, !oldIsBoldESet));
	}

	/**
	 * Restores the default and clears the flag; the notification's last argument is true only if
	 * the flag had been set, that is, if the set state actually changed.
	 */
	public void unsetIsBold() {
		boolean oldIsBold = isBold;
		boolean oldIsBoldESet = isBoldESet;
		isBold = IS_BOLD_EDEFAULT;
		isBoldESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldIsBold, IS_BOLD_EDEFAULT, oldIsBoldESet));
	}

	public boolean isSetIsBold() {
		return isBoldESet;
	}

	public boolean isIsItalic() {
		return isItalic;
	}

	public void setIsItalic(boolean newIsItalic) {
		boolean oldIsItalic = isItalic;
		isItalic = newIsItalic;
		boolean oldIsItalicESet = isItalicESet;
		isItalicESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIsItalic, isItalic, !oldIsItalicESet));
	}

	public void unsetIsItalic() {
		boolean oldIsItalic = isItalic;
		boolean oldIsItalicESet = isItalicESet;
		isItalic = IS_ITALIC_EDEFAULT;
		isItalicESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldIsItalic, IS_ITALIC_EDEFAULT, oldIsItalicESet));
	}

	public boolean isSetIsItalic() {
		return isItalicESet;
	}

	public boolean isIsStrikeThrough() {
		return isStrikeThrough;
	}

	public void setIsStrikeThrough(boolean newIsStrikeThrough) {
		boolean oldIsStrikeThrough = isStrikeThrough;
		isStrikeThrough = newIsStrikeThrough;
		boolean oldIsStrikeThroughESet = isStrikeThroughESet;
		isStrikeThroughESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIsStrikeThrough, isStrikeThrough, !oldIsStrikeThroughESet));
	}

	public void unsetIsStrikeThrough() {
		boolean oldIsStrikeThrough = isStrikeThrough;
		boolean oldIsStrikeThroughESet = isStrikeThroughESet;
		isStrikeThrough = IS_STRIKE_THROUGH_EDEFAULT;
		isStrikeThroughESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldIsStrikeThrough, IS_STRIKE_THROUGH_EDEFAULT, oldIsStrikeThroughESet));
	}

	public boolean isSetIsStrikeThrough() {
		return isStrikeThroughESet;
	}

	public boolean isIsUnderline() {
		return isUnderline;
	}

	public void setIsUnderline(boolean newIsUnderline) {
		boolean oldIsUnderline = isUnderline;
		isUnderline = newIsUnderline;
		boolean oldIsUnderlineESet = isUnderlineESet;
		isUnderlineESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldIsUnderline, isUnderline, !oldIsUnderlineESet));
	}

	public void unsetIsUnderline() {
		boolean oldIsUnderline = isUnderline;
		boolean oldIsUnderlineESet = isUnderlineESet;
		isUnderline = IS_UNDERLINE_EDEFAULT;
		isUnderlineESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldIsUnderline, IS_UNDERLINE_EDEFAULT, oldIsUnderlineESet));
	}

	public boolean isSetIsUnderline() {
		return isUnderlineESet;
	}

	public String getName() {
		return name;
	}

	/**
	 * No set flag, so this notification carries no set-change argument.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldName, name));
	}

	public double getSize() {
		return size;
	}

	public void setSize(double newSize) {
		double oldSize = size;
		size = newSize;
		boolean oldSizeESet = sizeESet;
		sizeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSize, size, !oldSizeESet));
	}

	public void unsetSize() {
		double oldSize = size;
		boolean oldSizeESet = sizeESet;
		size = SIZE_EDEFAULT;
		sizeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldSize, SIZE_EDEFAULT, oldSizeESet));
	}

	public boolean isSetSize() {
		return sizeESet;
	}

	/**
	 * A feature whose derived ID is outside 0 to 5 falls through to the superclass; primitive
	 * values are boxed, with booleans mapped to the shared Boolean constants.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return isIsBold() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				return isIsItalic() ? Boolean.TRUE : Boolean.FALSE;
			case 2:
				return isIsStrikeThrough() ? Boolean.TRUE : Boolean.FALSE;
			case 3:
				return isIsUnderline() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return getName();
			case 5:
				return Double.valueOf(getSize());
		}
		return super.eGet(eFeature, resolve);
	}

	/**
	 * The value must be the feature's boxed type; a null value for cases 0 to 3 or 5 throws
	 * NullPointerException on unboxing.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setIsBold(((Boolean)newValue).booleanValue());
				return;
			case 1:
				setIsItalic(((Boolean)newValue).booleanValue());
				return;
			case 2:
				setIsStrikeThrough(((Boolean)newValue).booleanValue());
				return;
			case 3:
				setIsUnderline(((Boolean)newValue).booleanValue());
				return;
			case 4:
				setName((String)newValue);
				return;
			case 5:
				setSize(((Double)newValue).doubleValue());
				return;
		}
		super.eSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				unsetIsBold();
				return;
			case 1:
				unsetIsItalic();
				return;
			case 2:
				unsetIsStrikeThrough();
				return;
			case 3:
				unsetIsUnderline();
				return;
			case 4:
				// The name has no unset method, so unsetting resets it to its null default through
				// setName, which also notifies.
				setName(NAME_EDEFAULT);
				return;
			case 5:
				unsetSize();
				return;
		}
		super.eUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return isSetIsBold();
			case 1:
				return isSetIsItalic();
			case 2:
				return isSetIsStrikeThrough();
			case 3:
				return isSetIsUnderline();
			case 4:
				// With a null default this reduces to name != null; for example, after
				// setName(null) the name reads as not set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 5:
				return isSetSize();
		}
		return super.eIsSet(eFeature);
	}

	/**
	 * Proxies print only the superclass form. Otherwise each unsettable field shows its value or
	 * <unset> according to its set flag rather than its value, so an explicitly set false prints
	 * as false.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (isBold: ");
		if (isBoldESet) result.append(isBold); else result.append("<unset>");
		result.append(", isItalic: ");
		if (isItalicESet) result.append(isItalic); else result.append("<unset>");
		result.append(", isStrikeThrough: ");
		if (isStrikeThroughESet) result.append(isStrikeThrough); else result.append("<unset>");
		result.append(", isUnderline: ");
		if (isUnderlineESet) result.append(isUnderline); else result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(", size: ");
		if (sizeESet) result.append(size); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //FontImpl

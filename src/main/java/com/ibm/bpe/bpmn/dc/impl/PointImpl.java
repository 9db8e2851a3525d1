/*
 * Models a point with two double attributes, x and y, that remember whether each was set
 * explicitly or still holds its 0.0 default. Typed setters and unsetters change the value and the
 * flag, and notify listeners only when the base class reports that notification is needed. The
 * reflective eGet, eSet, eUnset and eIsSet methods map feature ID 0 to x and 1 to y, and send any
 * other feature to dynamic handling.
 */
package com.ibm.bpe.bpmn.dc.impl;

import com.ibm.bpe.bpmn.dc.DcPackage;
import com.ibm.bpe.bpmn.dc.Point;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PointImpl extends EObjectImpl implements Point {
	protected static final double X_EDEFAULT = 0.0;
	protected double x = X_EDEFAULT;
	/**
	 * Tracks explicit assignment, so after setX(0.0) isSetX is true even though x equals the
	 * default.
	 */
	protected boolean xESet = false;
	protected static final double Y_EDEFAULT = 0.0;
	protected double y = Y_EDEFAULT;
	protected boolean yESet = false;

	protected PointImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DcPackage.eINSTANCE.getPoint();
	}

	public double getX() {
		return x;
	}

	public void setX(double newX) {
		double oldX = x;
		x = newX;
		boolean oldXESet = xESet;
		xESet = true;
		// The final flag marks a change in set-state: true on the first set after construction or
		// unset, false on later sets.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldX, x, !oldXESet));
	}

	public void unsetX() {
		double oldX = x;
		x = X_EDEFAULT;
		boolean oldXESet = xESet;
		xESet = false;
		// Passes oldXESet, so unsetting an already-unset x reports no set-state change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldX, X_EDEFAULT, oldXESet));
	}

	public boolean isSetX() {
		return xESet;
	}

	public double getY() {
		return y;
	}

	public void setY(double newY) {
		double oldY = y;
		y = newY;
		boolean oldYESet = yESet;
		yESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldY, y, !oldYESet));
	}

	public void unsetY() {
		double oldY = y;
		y = Y_EDEFAULT;
		boolean oldYESet = yESet;
		yESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldY, Y_EDEFAULT, oldYESet));
	}

	public boolean isSetY() {
		return yESet;
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// IDs 0 and 1 are the same ones the setters send in their notifications.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return new Double(getX());
			case 1 :
				return new Double(getY());
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				// newValue must be a Double; any other type throws ClassCastException, and null
				// throws NullPointerException.
				setX(((Double) newValue).doubleValue());
				return;
			case 1 :
				setY(((Double) newValue).doubleValue());
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				unsetX();
				return;
			case 1 :
				unsetY();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return isSetX();
			case 1 :
				return isSetY();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy prints only the base text, without its coordinates.
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (x: ");
		// An unset coordinate prints as "<unset>" rather than 0.0, so x set to 3.5 with y unset
		// gives " (x: 3.5, y: <unset>)".
		if (xESet)
			result.append(x);
		else
			result.append("<unset>");
		result.append(", y: ");
		if (yESet)
			result.append(y);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}

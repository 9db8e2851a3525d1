/*
 * Stores the four diagram features in plain fields and serves them both through typed getters and
 * setters and through the reflective eGet, eSet, eUnset and eIsSet switches, whose case numbers
 * are the Diagram feature IDs 0 to 3. Each setter sends a SET notification, but only when a
 * listener requires one. Resolution alone tracks whether it was set, so an explicit 0.0 can be
 * told apart from the default 0.0.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.Diagram;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Base of diagrams: documentation, id, name and resolution; feature IDs 0 to 3.
 */
public abstract class DiagramImpl extends EObjectImpl implements Diagram {
	protected static final String DOCUMENTATION_EDEFAULT = null;
	protected String documentation = DOCUMENTATION_EDEFAULT;
	protected static final String ID_EDEFAULT = null;
	protected String id = ID_EDEFAULT;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final double RESOLUTION_EDEFAULT = 0.0;
	protected double resolution = RESOLUTION_EDEFAULT;
	/**
	 * True after setResolution and false after unsetResolution; eIsSet and toString read it
	 * instead of comparing against the default.
	 */
	protected boolean resolutionESet = false;

	protected DiagramImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DiPackage.eINSTANCE.getDiagram();
	}

	public String getDocumentation() {
		return documentation;
	}

	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDocumentation, documentation));
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	public double getResolution() {
		return resolution;
	}

	public void setResolution(double newResolution) {
		double oldResolution = resolution;
		resolution = newResolution;
		// The last notification argument reports whether the set state changed: it is true only on
		// the first set after creation or after an unset.
		boolean oldResolutionESet = resolutionESet;
		resolutionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldResolution, resolution, !oldResolutionESet));
	}

	/**
	 * Restores 0.0 and clears the flag; the notification's flag is true only if the value had been
	 * set.
	 */
	public void unsetResolution() {
		double oldResolution = resolution;
		boolean oldResolutionESet = resolutionESet;
		resolution = RESOLUTION_EDEFAULT;
		resolutionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldResolution, RESOLUTION_EDEFAULT, oldResolutionESet));
	}

	public boolean isSetResolution() {
		return resolutionESet;
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentation();
			case 1:
				return getId();
			case 2:
				return getName();
			case 3:
				// The double is boxed because the reflective API returns Object.
				return Double.valueOf(getResolution());
		}
		return super.eGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentation((String)newValue);
				return;
			case 1:
				setId((String)newValue);
				return;
			case 2:
				setName((String)newValue);
				return;
			case 3:
				// Expects a Double; any other value, null included, fails in the cast or the
				// unboxing.
				setResolution(((Double)newValue).doubleValue());
				return;
		}
		super.eSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting a string feature just sets it back to null, which sends a SET rather
				// than an UNSET notification.
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case 1:
				setId(ID_EDEFAULT);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				unsetResolution();
				return;
		}
		super.eUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// With a null default, a string feature counts as set whenever it is non-null.
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case 1:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				// Example: after setResolution(0.0) the value equals the default, yet this returns
				// true because it reads the flag.
				return isSetResolution();
		}
		return super.eIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (documentation: ");
		result.append(documentation);
		result.append(", id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", resolution: ");
		// Prints <unset> when the flag is false, even though the field then holds 0.0.
		if (resolutionESet) result.append(resolution); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //DiagramImpl

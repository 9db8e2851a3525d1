// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): the object of CommonElement, its features in fields (features 0-3 of every class of the model that has them).
package com.ibm.wbit.comptest.common.models.impl;

import com.ibm.wbit.comptest.common.models.CommonElement;
import com.ibm.wbit.comptest.common.models.Property;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class CommonElementImpl extends ModelObjectImpl implements CommonElement {
	protected static final String NAME_EDEFAULT = null;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected static final String ID_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected String description = DESCRIPTION_EDEFAULT;

	protected String iD = ID_EDEFAULT;

	protected EList properties;

	public String getName() {
		return name;
	}

	/**
	 * These setters only assign the field and send no change notification, unlike setters that EMF
	 * generates with its default settings, which notify the object's adapters.
	 */
	public void setName(String newName) {
		name = newName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		description = newDescription;
	}

	public String getID() {
		return iD;
	}

	public void setID(String newID) {
		iD = newID;
	}

	public EList getProperties() {
		if (properties == null)
			properties = new EObjectContainmentEList(Property.class, this, 3);
		return properties;
	}

	/** Features 0-3 are this class's fields; the rest are kept by EMF. */
	protected int eStaticFeatureCount() {
		return 4;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0: return getName();
			case 1: return getDescription();
			case 2: return getID();
			case 3: return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0: setName((String) newValue); return;
			case 1: setDescription((String) newValue); return;
			case 2: setID((String) newValue); return;
			case 3:
				getProperties().clear();
				getProperties().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0: setName(NAME_EDEFAULT); return;
			case 1: setDescription(DESCRIPTION_EDEFAULT); return;
			case 2: setID(ID_EDEFAULT); return;
			case 3: getProperties().clear(); return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0: return name != null;
			case 1: return description != null;
			case 2: return iD != null;
			case 3: return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		if (featureID == 3)
			return ((InternalEList) getProperties()).basicRemove(otherEnd, msgs);
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
}

/*
 * Models a bus as an aggregate that a component can contain, and gives it EMF reflective access by
 * feature ID: 0 description, 1 and 2 implementation qualifier group and qualifiers, 3 containing
 * component, 4 name, and 5 to 8 components, exports, imports and dynamic imports. eInverseAdd and
 * eInverseRemove update this side of a two-way reference when the other side changes.
 * eBasicRemoveFromContainer asks the old container to drop the bus. Beyond the model features, it
 * finds components by name and holds an SI bus name.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class BusImpl extends AggregateImpl implements Bus {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    /**
     * Plain field outside the reflective feature switches, so eGet cannot reach it and
     * setSIBusName sends no notification.
     */
    protected String siBusName = null;
	protected BusImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getBus();
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			Class baseClass, NotificationChain msgs) {
		// A non-negative ID names a navigable feature; the list cases use basicAdd so the list
		// takes the element without calling back into the other end, which has already linked
		// itself.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 5:
				return ((InternalEList) getComponents()).basicAdd(otherEnd,
						msgs);
			case 6:
				return ((InternalEList) getExports()).basicAdd(otherEnd, msgs);
			case 7:
				return ((InternalEList) getImports()).basicAdd(otherEnd, msgs);
			case 3:
				// An object has a single container, so before the bus takes a new component as its
				// container through feature 3, it leaves its current container and adds that
				// removal's notifications to msgs.
				if (eContainer != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(otherEnd, 3,
						msgs);
			default:
				return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID is a container reference with no opposite feature; the same order holds
		// here: detach first, then attach.
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 8:
				return ((InternalEList) getDynamicImports()).basicRemove(
						otherEnd, msgs);
			case 5:
				return ((InternalEList) getComponents()).basicRemove(otherEnd,
						msgs);
			case 6:
				return ((InternalEList) getExports()).basicRemove(otherEnd,
						msgs);
			case 7:
				return ((InternalEList) getImports()).basicRemove(otherEnd,
						msgs);
			case 1:
				return ((InternalEList) getImplementationQualifierGroup())
						.basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList) getImplementationQualifiers())
						.basicRemove(otherEnd, msgs);
			case 3:
				// Losing the containing component clears the container pointer under feature ID 3
				// and keeps the resulting notifications in msgs.
				return eBasicSetContainer(null, 3,
						msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
			// Feature 3 pairs with the component's feature 8; Component is loaded by name once and
			// cached in componentClass, and a missing class comes out as NoClassDefFoundError.
			case 3:
			{
				Class type = componentClass;
				if (type == null) {
					try {
						type = Class.forName("com.ibm.wsspi.sca.scdl.Component");
					}
					catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					componentClass = type;
				}
				return eContainer.eInverseRemove(this,
							8, type,
							msgs);
			}
			default:
				return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// Subtracting the stored negative ID from EOPPOSITE_FEATURE_BASE recovers the opposite ID
		// the container expects; -3 gives EOPPOSITE_FEATURE_BASE + 3.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
				- eContainerFeatureID, null, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDescription();
		case 5:
			return getComponents();
		case 6:
			return getExports();
		case 7:
			return getImports();
		case 8:
			return getDynamicImports();
		case 1:
			return getImplementationQualifierGroup();
		case 2:
			return getImplementationQualifiers();
		case 3:
			return getComponent();
		case 4:
			return getName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDescription((String) newValue);
			return;
		case 5:
			// List features are replaced wholesale: the list is cleared, then every element of the
			// given collection is added, so newValue must be a Collection.
			getComponents().clear();
			getComponents().addAll((Collection) newValue);
			return;
		case 6:
			getExports().clear();
			getExports().addAll((Collection) newValue);
			return;
		case 7:
			getImports().clear();
			getImports().addAll((Collection) newValue);
			return;
		case 8:
			getDynamicImports().clear();
			getDynamicImports().addAll((Collection) newValue);
			return;
		case 1:
			getImplementationQualifierGroup().clear();
			getImplementationQualifierGroup().addAll((Collection) newValue);
			return;
		case 2:
			getImplementationQualifiers().clear();
			getImplementationQualifiers().addAll((Collection) newValue);
			return;
		case 3:
			setComponent((Component) newValue);
			return;
		case 4:
			setName((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 5:
			getComponents().clear();
			return;
		case 6:
			getExports().clear();
			return;
		case 7:
			getImports().clear();
			return;
		case 8:
			getDynamicImports().clear();
			return;
		case 1:
			getImplementationQualifierGroup().clear();
			return;
		case 2:
			getImplementationQualifiers().clear();
			return;
		case 3:
			setComponent((Component) null);
			return;
		case 4:
			setName(NAME_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case 5:
			// A list counts as set only when it has been created and is non-empty, so an empty
			// list and a list never created both read as unset.
			return components != null && !components.isEmpty();
		case 6:
			return exports != null && !exports.isEmpty();
		case 7:
			return imports != null && !imports.isEmpty();
		case 8:
			return dynamicImports != null && !dynamicImports.isEmpty();
		case 1:
			return implementationQualifierGroup != null
					&& !implementationQualifierGroup.isEmpty();
		case 2:
			// Unlike the other lists, this one is read through its getter rather than a field.
			return !getImplementationQualifiers().isEmpty();
		case 3:
			return getComponent() != null;
		case 4:
			return NAME_EDEFAULT == null ? name != null
					: !NAME_EDEFAULT.equals(name);
		}
		return eDynamicIsSet(eFeature);
	}
    /**
     * Like the other model classes, the bus model does not resolve services. The call always throws
     * UnsupportedOperationException.
     */
    public Object locateService(String moduleName, String exportName) {
        throw new UnsupportedOperationException();
    }

    /**
     * Scans the components in order and returns the first whose name equals the argument, or null
     * if none matches; a null name matches nothing, so getComponent(null) returns null even when
     * some component has a null name.
     */
    public Component getComponent(String name) {
        for (Iterator i = getComponents().iterator(); i.hasNext();) {
            Component component = (Component) i.next();
            if (name != null && name.equals(component.getName())) {
                return component;
            }
        }
        return null;
    }

    public String getSIBusName() {
	    return siBusName;
    }
    public void setSIBusName(String siBusName) {
	    this.siBusName = siBusName;
    }
    /**
     * Cache of the Component class, filled on first use by eBasicRemoveFromContainer and shared by
     * all instances.
     */
    static Class componentClass;
}

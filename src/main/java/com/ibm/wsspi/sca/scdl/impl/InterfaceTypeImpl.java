/*
 * Describes an interface by name, URI, Java instance class and an owned list of operation types,
 * and answers lookups over that list. getOperationType_ finds an operation by name. isCompatible
 * uses it to check that every operation here has a compatible counterpart of the same name in a
 * target. The operation list is a containment list with an inverse, so adding an operation type
 * also links it back to this interface. The reflective switches read all four features by ID 0 to
 * 3, write and unset only the operation list here, and pass other cases to EMF's dynamic settings.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import java.util.Collection;
import java.util.Iterator;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;

/**
 * The model object <b>InterfaceType</b>: its features as fields, with the reflective access EMF uses.
 */
public class InterfaceTypeImpl extends EObjectImpl implements InterfaceType {

    protected InterfaceTypeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getInterfaceType();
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
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    protected static final String U_RI_EDEFAULT = null;

    protected String uRI = U_RI_EDEFAULT;

    public String getURI() {
        return uRI;
    }

    public void setURI(String newURI) {
        String oldURI = uRI;
        uRI = newURI;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldURI, uRI));
    }

    /**
     * The Java type behind the interface; null means none was given.
     */
    protected static final Class INSTANCE_CLASS_EDEFAULT = null;

    protected Class instanceClass = INSTANCE_CLASS_EDEFAULT;

    public Class getInstanceClass() {
        return instanceClass;
    }

    public void setInstanceClass(Class newInstanceClass) {
        Class oldInstanceClass = instanceClass;
        instanceClass = newInstanceClass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldInstanceClass, instanceClass));
    }

    /**
     * Created on first use. It holds operation types under feature ID 3, each one added receives
     * this interface through its own feature ID 2, and removing it undoes both.
     */
    protected EList operationTypes = null;

    public EList getOperationTypes() {
        if (operationTypes == null) {
            operationTypes = new EObjectContainmentWithInverseEList(OperationType.class, this, 3, 2);
        }
        return operationTypes;
    }

    /**
     * The operation type of this interface with the given name, or null.
     */
    public OperationType getOperationType_(String name) {
        // A linear scan in list order: with duplicate names the first one wins, entries with a
        // null name are skipped, and a null argument finds nothing because equals(null) is false.
        for (Iterator i = getOperationTypes().iterator(); i.hasNext();) {
            OperationType operationType = (OperationType) i.next();
            if (operationType.getName() != null && operationType.getName().equals(name)) {
                return operationType;
            }
        }
        return null;
    }

    /**
     * The same lookup, returned under the public API's type.
     */
    public com.ibm.websphere.sca.scdl.OperationType getOperationType(String name) {
        return getOperationType_(name);
    }

    /**
     * True when a caller of this interface can be served by the target interface: the same
     * interface, or every operation of this one has a compatible operation of that name there.
     */
    public boolean isCompatible(InterfaceType targetInterfaceType) {
        // The same object counts as compatible without its operations being checked.
        if (targetInterfaceType == this) {
            return true;
        }
        if (targetInterfaceType == null) {
            return false;
        }
        // Each operation here must be matched, and the target's extra operations are ignored, so
        // an interface with no operations is compatible with any non-null target. E.g. operations
        // a and b against a target with a, b and c give true when both a and b pass their own
        // check, while a target with only a gives false.
        for (Iterator i = getOperationTypes().iterator(); i.hasNext();) {
            OperationType operationType = (OperationType) i.next();
            OperationType targetOperationType = targetInterfaceType.getOperationType_(operationType.getName());
            // Stops at the first operation that has no counterpart of that name or fails the
            // operation-level check.
            if (targetOperationType == null || !operationType.isCompatible(targetOperationType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The URI of the file that defines this interface type, or null when it is in no resource.
     */
    public org.eclipse.emf.common.util.URI getLocationURI() {
        // The URI comes from the resource holding this object, and an object in no resource gives
        // null.
        return eResource() == null ? null : eResource().getURI();
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 3:
                    // An operation type linking itself in is stored without calling back to it.
                    return ((InternalEList)getOperationTypes()).basicAdd(otherEnd, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative ID means this interface is given a new container, so it first leaves the old
        // one.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 3:
                    // The operation type has already dropped its side, so it is only taken out of
                    // the list.
                    return ((InternalEList)getOperationTypes()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getName();
            case 1:
                return getURI();
            case 2:
                return getInstanceClass();
            case 3:
                return getOperationTypes();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 3:
                // Replaces the contents: clearing unlinks each old operation type from this
                // interface, and adding links each new one.
                getOperationTypes().clear();
                getOperationTypes().addAll((Collection)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 3:
                getOperationTypes().clear();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return name != null;
            case 1:
                return uRI != null;
            case 2:
                return instanceClass != null;
            case 3:
                // Reads the fields directly, so asking about the list does not create it.
                return operationTypes != null && !operationTypes.isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        // Only name, URI and instance class appear; the operations are left out of the text.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", uRI: ");
        result.append(uRI);
        result.append(", instanceClass: ");
        result.append(instanceClass);
        result.append(')');
        return result.toString();
    }

}

/*
 * Holds an event definition's four features, two containment lists of child objects and two string
 * attributes, and serves EMF's reflective access to them by feature IDs 0 to 3. The lists are
 * created on first get, so reading one is what allocates it. Setters notify listeners only when
 * eNotificationRequired is true. eGet, eSet, eUnset and eIsSet switch on the same IDs and hand
 * unknown ones to the dynamic methods of EObjectImpl, so the numbering here has to follow the
 * package's feature order.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501.impl;

import com.ibm.wbimonitor.xml.model.eventdefinition501.EdPackage;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.ExtendedDataElementType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.PropertyType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * The model object <b>EventDefinitionType</b>: its features as fields, with the reflective access EMF uses.
 */
public class EventDefinitionTypeImpl extends EObjectImpl implements EventDefinitionType {

    /**
     * Protected, so only code in this package or a subclass can call it directly.
     */
    protected EventDefinitionTypeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return EdPackage.eINSTANCE.getEventDefinitionType();
    }

    /**
     * Stays null until getProperty first runs; eIsSet reads the field directly, so an untouched
     * list counts as unset without being created.
     */
    protected EList property = null;

    public EList getProperty() {
        if (property == null) {
            // Containment list typed to PropertyType under feature ID 0; adding an element makes
            // this object its container, and eInverseRemove case 0 takes it out again.
            property = new EObjectContainmentEList(PropertyType.class, this, 0);
        }
        return property;
    }

    protected EList extendedDataElement = null;

    public EList getExtendedDataElement() {
        if (extendedDataElement == null) {
            // Same as the property list, for ExtendedDataElementType children under feature ID 1.
            extendedDataElement = new EObjectContainmentEList(ExtendedDataElementType.class, this, 1);
        }
        return extendedDataElement;
    }

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    public String getName() {
        return name;
    }

    /**
     * The notification carries feature ID 2 with old and new values; there is no equality check,
     * so setting the same name again still notifies.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
    }

    protected static final String PARENT_EDEFAULT = null;

    protected String parent = PARENT_EDEFAULT;

    public String getParent() {
        return parent;
    }

    /**
     * Same as setName, under feature ID 3.
     */
    public void setParent(String newParent) {
        String oldParent = parent;
        parent = newParent;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldParent, parent));
    }

    /**
     * Called when a contained child leaves one of the two lists; a negative featureID means the
     * link being broken is this object's own container, so the container is cleared instead.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 0:
                    return ((InternalEList)getProperty()).basicRemove(otherEnd, msgs);
                case 1:
                    return ((InternalEList)getExtendedDataElement()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * resolve reaches only the dynamic fallback; the list getters return an empty list, created on
     * demand, when nothing was added.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getProperty();
            case 1:
                return getExtendedDataElement();
            case 2:
                return getName();
            case 3:
                return getParent();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * Lists are replaced as a whole, cleared and then filled by addAll; a newValue that isn't a
     * Collection for IDs 0 and 1, or isn't a String for IDs 2 and 3, throws ClassCastException.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                getProperty().clear();
                getProperty().addAll((Collection)newValue);
                return;
            case 1:
                getExtendedDataElement().clear();
                getExtendedDataElement().addAll((Collection)newValue);
                return;
            case 2:
                setName((String)newValue);
                return;
            case 3:
                setParent((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Unsetting a list empties it but keeps the list object; strings go back to null through their
     * setters, so listeners still hear of it.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                getProperty().clear();
                return;
            case 1:
                getExtendedDataElement().clear();
                return;
            case 2:
                setName(NAME_EDEFAULT);
                return;
            case 3:
                setParent(PARENT_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * A list counts as set only when it exists and is non-empty; a string counts as set when
     * non-null, since both defaults are null.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return property != null && !property.isEmpty();
            case 1:
                return extendedDataElement != null && !extendedDataElement.isEmpty();
            case 2:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 3:
                return PARENT_EDEFAULT == null ? parent != null : !PARENT_EDEFAULT.equals(parent);
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * A proxy prints only the base form; otherwise name and parent follow, shown as null when
     * unset, e.g. "(name: Order, parent: null)".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", parent: ");
        result.append(parent);
        result.append(')');
        return result.toString();
    }

}

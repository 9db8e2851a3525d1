/*
 * Holds one property's description, five string attributes, a list of permitted string values and
 * a required flag, and serves reflective access to them by feature IDs 0 to 6. The strings default
 * to null and count as set whenever non-null. The permitted values sit in a list created on first
 * get that refuses duplicates. The required flag keeps a separate set marker, so an explicit false
 * can be told apart from never set. Each setter updates its field and then notifies only when
 * eNotificationRequired is true, and the eGet, eSet, eUnset and eIsSet switches route each ID
 * through those methods.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501.impl;

import com.ibm.wbimonitor.xml.model.eventdefinition501.EdPackage;
import com.ibm.wbimonitor.xml.model.eventdefinition501.PropertyType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * The model object <b>PropertyType</b>: its features as fields, with the reflective access EMF uses.
 */
public class PropertyTypeImpl extends EObjectImpl implements PropertyType {

    /**
     * Protected, so only code in this package or a subclass can call it directly.
     */
    protected PropertyTypeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return EdPackage.eINSTANCE.getPropertyType();
    }

    /**
     * Null default that eUnset restores and eIsSet tests against; the other string defaults work
     * the same way.
     */
    protected static final String DEFAULT_VALUE_EDEFAULT = null;

    protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Feature ID 0; notifies even when the new value equals the old one.
     */
    public void setDefaultValue(String newDefaultValue) {
        String oldDefaultValue = defaultValue;
        defaultValue = newDefaultValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDefaultValue, defaultValue));
    }

    /**
     * Created on first getPermittedValue and left null otherwise, so eIsSet can report unset
     * without allocating.
     */
    protected EList permittedValue = null;

    public EList getPermittedValue() {
        if (permittedValue == null) {
            // Holds String values under feature ID 1 and refuses a value already present, so
            // adding "A" twice leaves one entry.
            permittedValue = new EDataTypeUniqueEList(String.class, this, 1);
        }
        return permittedValue;
    }

    protected static final String MIN_VALUE_EDEFAULT = null;

    protected String minValue = MIN_VALUE_EDEFAULT;

    public String getMinValue() {
        return minValue;
    }

    /**
     * Feature ID 2; the value is stored as given and isn't compared with maxValue here.
     */
    public void setMinValue(String newMinValue) {
        String oldMinValue = minValue;
        minValue = newMinValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMinValue, minValue));
    }

    protected static final String MAX_VALUE_EDEFAULT = null;

    protected String maxValue = MAX_VALUE_EDEFAULT;

    public String getMaxValue() {
        return maxValue;
    }

    /**
     * Feature ID 3, handled the same way as setMinValue.
     */
    public void setMaxValue(String newMaxValue) {
        String oldMaxValue = maxValue;
        maxValue = newMaxValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMaxValue, maxValue));
    }

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    public String getName() {
        return name;
    }

    /**
     * Feature ID 4.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldName, name));
    }

    protected static final String PATH_EDEFAULT = null;

    protected String path = PATH_EDEFAULT;

    public String getPath() {
        return path;
    }

    /**
     * Feature ID 5.
     */
    public void setPath(String newPath) {
        String oldPath = path;
        path = newPath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPath, path));
    }

    protected static final boolean REQUIRED_EDEFAULT = false;

    protected boolean required = REQUIRED_EDEFAULT;

    /**
     * Tracks whether setRequired has been called since the last unset, since required alone can't
     * tell an explicit false from the default false.
     */
    protected boolean requiredESet = false;

    public boolean isRequired() {
        return required;
    }

    /**
     * Marks the feature set even when the value doesn't change, and the last notification argument
     * tells listeners whether it was unset before. E.g. a first setRequired(false) leaves required
     * false, turns requiredESet from false to true and notifies with that flag true.
     */
    public void setRequired(boolean newRequired) {
        boolean oldRequired = required;
        required = newRequired;
        boolean oldRequiredESet = requiredESet;
        requiredESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRequired, required, !oldRequiredESet));
    }

    /**
     * Restores false and clears the set marker; the notification carries the old value and whether
     * it had been set.
     */
    public void unsetRequired() {
        boolean oldRequired = required;
        boolean oldRequiredESet = requiredESet;
        required = REQUIRED_EDEFAULT;
        requiredESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldRequired, REQUIRED_EDEFAULT, oldRequiredESet));
    }

    /**
     * Reports the marker, not the value, so after setRequired(false) it returns true.
     */
    public boolean isSetRequired() {
        return requiredESet;
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDefaultValue();
            case 1:
                return getPermittedValue();
            case 2:
                return getMinValue();
            case 3:
                return getMaxValue();
            case 4:
                return getName();
            case 5:
                return getPath();
            case 6:
                // The primitive is boxed for the reflective API.
                return isRequired() ? Boolean.TRUE : Boolean.FALSE;
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * ID 1 replaces the list contents with the given collection; ID 6 unboxes, so a null value
     * there throws NullPointerException.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDefaultValue((String)newValue);
                return;
            case 1:
                getPermittedValue().clear();
                getPermittedValue().addAll((Collection)newValue);
                return;
            case 2:
                setMinValue((String)newValue);
                return;
            case 3:
                setMaxValue((String)newValue);
                return;
            case 4:
                setName((String)newValue);
                return;
            case 5:
                setPath((String)newValue);
                return;
            case 6:
                setRequired(((Boolean)newValue).booleanValue());
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * ID 6 goes through unsetRequired so the set marker is cleared as well; the strings go back to
     * null through their setters, which notify.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDefaultValue(DEFAULT_VALUE_EDEFAULT);
                return;
            case 1:
                getPermittedValue().clear();
                return;
            case 2:
                setMinValue(MIN_VALUE_EDEFAULT);
                return;
            case 3:
                setMaxValue(MAX_VALUE_EDEFAULT);
                return;
            case 4:
                setName(NAME_EDEFAULT);
                return;
            case 5:
                setPath(PATH_EDEFAULT);
                return;
            case 6:
                unsetRequired();
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * ID 6 answers from the set marker, so a required flag set explicitly to false still counts as
     * set.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
            case 1:
                return permittedValue != null && !permittedValue.isEmpty();
            case 2:
                return MIN_VALUE_EDEFAULT == null ? minValue != null : !MIN_VALUE_EDEFAULT.equals(minValue);
            case 3:
                return MAX_VALUE_EDEFAULT == null ? maxValue != null : !MAX_VALUE_EDEFAULT.equals(maxValue);
            case 4:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 5:
                return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
            case 6:
                return isSetRequired();
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * required prints as "<unset>" when never set and as its value otherwise, e.g. "required:
     * true"; the permitted values are not printed.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (defaultValue: ");
        result.append(defaultValue);
        result.append(", minValue: ");
        result.append(minValue);
        result.append(", maxValue: ");
        result.append(maxValue);
        result.append(", name: ");
        result.append(name);
        result.append(", path: ");
        result.append(path);
        result.append(", required: ");
        if (requiredESet) result.append(required); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}

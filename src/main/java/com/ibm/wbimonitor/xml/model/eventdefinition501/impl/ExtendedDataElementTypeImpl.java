/*
 * Holds one extended data element definition: a list of default string values, a raw byte default,
 * nested child elements of the same type, the min and max occurrence cardinalities, a name and a
 * type. Each typed setter fires an EMF notification tagged with a feature ID from 0 to 6, and the
 * reflective eGet, eSet, eUnset and eIsSet switch on those same IDs, so the IDs in notifications,
 * list constructors and switches must stay in step. maxOccurs, minOccurs and type carry an extra
 * set flag, so an explicit set to the default value is told apart from never being set.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501.impl;

import com.ibm.wbimonitor.xml.model.eventdefinition501.EdFactory;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EdPackage;
import com.ibm.wbimonitor.xml.model.eventdefinition501.ExtendedDataElementType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.TypeType;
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
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * The model object <b>ExtendedDataElementType</b>: its features as fields, with the reflective access EMF uses.
 */
public class ExtendedDataElementTypeImpl extends EObjectImpl implements ExtendedDataElementType {

    /**
     * Protected, so only subclasses and code in this package can create instances.
     */
    protected ExtendedDataElementTypeImpl() {
        super();
    }

    /**
     * The EClass comes from the package singleton, and eDerivedStructuralFeatureID resolves
     * feature IDs against it.
     */
    protected EClass eStaticClass() {
        return EdPackage.eINSTANCE.getExtendedDataElementType();
    }

    /**
     * Created lazily on the first get, so eIsSet must treat a null list and an empty list alike as
     * unset.
     */
    protected EList defaultValue = null;

    public EList getDefaultValue() {
        if (defaultValue == null) {
            // Feature ID 0 ties the list's change notifications to defaultValue, and the list
            // rejects duplicate strings.
            defaultValue = new EDataTypeUniqueEList(String.class, this, 0);
        }
        return defaultValue;
    }

    /**
     * With a null default, eIsSet reports this feature as set whenever the field is non-null.
     */
    protected static final byte[] DEFAULT_HEX_VALUE_EDEFAULT = null;

    protected byte[] defaultHexValue = DEFAULT_HEX_VALUE_EDEFAULT;

    public byte[] getDefaultHexValue() {
        return defaultHexValue;
    }

    /**
     * There is no set flag here, so passing null has the same effect as eUnset.
     */
    public void setDefaultHexValue(byte[] newDefaultHexValue) {
        byte[] oldDefaultHexValue = defaultHexValue;
        defaultHexValue = newDefaultHexValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDefaultHexValue, defaultHexValue));
    }

    protected EList extendedDataElement = null;

    public EList getExtendedDataElement() {
        if (extendedDataElement == null) {
            // A containment list under feature ID 2: adding a child makes this object its
            // container, and eInverseRemove relies on the same ID to drop a child that is moved
            // elsewhere. Children share this type, so definitions can nest to any depth.
            extendedDataElement = new EObjectContainmentEList(ExtendedDataElementType.class, this, 2);
        }
        return extendedDataElement;
    }

    /**
     * The default cardinality is made by converting the string "1" through the
     * CardinalityAttributeType data type; it is computed once when the class loads and is shared
     * by all instances.
     */
    protected static final Object MAX_OCCURS_EDEFAULT = EdFactory.eINSTANCE.createFromString(EdPackage.eINSTANCE.getCardinalityAttributeType(), "1");

    protected Object maxOccurs = MAX_OCCURS_EDEFAULT;

    /**
     * Becomes true on any setMaxOccurs call, even one that passes the default, so isSetMaxOccurs
     * and toString then report the value instead of "<unset>".
     */
    protected boolean maxOccursESet = false;

    public Object getMaxOccurs() {
        return maxOccurs;
    }

    /**
     * The notification's last argument is true only when this call moves the feature from unset to
     * set: the first call passes true, and later calls pass false.
     */
    public void setMaxOccurs(Object newMaxOccurs) {
        Object oldMaxOccurs = maxOccurs;
        maxOccurs = newMaxOccurs;
        boolean oldMaxOccursESet = maxOccursESet;
        maxOccursESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMaxOccurs, maxOccurs, !oldMaxOccursESet));
    }

    /**
     * Restores the shared default and clears the flag; the UNSET notification records whether the
     * feature had been set before.
     */
    public void unsetMaxOccurs() {
        Object oldMaxOccurs = maxOccurs;
        boolean oldMaxOccursESet = maxOccursESet;
        maxOccurs = MAX_OCCURS_EDEFAULT;
        maxOccursESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldMaxOccurs, MAX_OCCURS_EDEFAULT, oldMaxOccursESet));
    }

    public boolean isSetMaxOccurs() {
        return maxOccursESet;
    }

    /**
     * Built the same way as the maxOccurs default, from "1".
     */
    protected static final Object MIN_OCCURS_EDEFAULT = EdFactory.eINSTANCE.createFromString(EdPackage.eINSTANCE.getCardinalityAttributeType(), "1");

    protected Object minOccurs = MIN_OCCURS_EDEFAULT;

    protected boolean minOccursESet = false;

    public Object getMinOccurs() {
        return minOccurs;
    }

    /**
     * Same flag rule as setMaxOccurs, under feature ID 4.
     */
    public void setMinOccurs(Object newMinOccurs) {
        Object oldMinOccurs = minOccurs;
        minOccurs = newMinOccurs;
        boolean oldMinOccursESet = minOccursESet;
        minOccursESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMinOccurs, minOccurs, !oldMinOccursESet));
    }

    public void unsetMinOccurs() {
        Object oldMinOccurs = minOccurs;
        boolean oldMinOccursESet = minOccursESet;
        minOccurs = MIN_OCCURS_EDEFAULT;
        minOccursESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldMinOccurs, MIN_OCCURS_EDEFAULT, oldMinOccursESet));
    }

    public boolean isSetMinOccurs() {
        return minOccursESet;
    }

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    public String getName() {
        return name;
    }

    /**
     * Name has no set flag; eIsSet counts it as set only when it is non-null.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
    }

    /**
     * Both the starting value and the value restored by unsetType.
     */
    protected static final TypeType TYPE_EDEFAULT = TypeType.get("noValue");

    protected TypeType type = TYPE_EDEFAULT;

    protected boolean typeESet = false;

    public TypeType getType() {
        return type;
    }

    public void setType(TypeType newType) {
        TypeType oldType = type;
        // A null argument is replaced by TYPE_EDEFAULT, yet it still marks the feature as set.
        type = newType == null ? TYPE_EDEFAULT : newType;
        boolean oldTypeESet = typeESet;
        typeESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldType, type, !oldTypeESet));
    }

    public void unsetType() {
        TypeType oldType = type;
        boolean oldTypeESet = typeESet;
        type = TYPE_EDEFAULT;
        typeESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldType, TYPE_EDEFAULT, oldTypeESet));
    }

    public boolean isSetType() {
        return typeESet;
    }

    /**
     * Non-negative IDs are this class's features, and only feature 2 keeps an inverse, so a child
     * leaving is just removed from the list; a negative ID means the container link is being
     * cleared.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getExtendedDataElement()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * The resolve flag is passed on only to eDynamicGet for features this class does not define.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDefaultValue();
            case 1:
                return getDefaultHexValue();
            case 2:
                return getExtendedDataElement();
            case 3:
                return getMaxOccurs();
            case 4:
                return getMinOccurs();
            case 5:
                return getName();
            case 6:
                return getType();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * For list features the contents are replaced, clear then addAll, so newValue must be a
     * Collection; other features go through their typed setters so notifications and set flags
     * behave as in direct calls.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                getDefaultValue().clear();
                getDefaultValue().addAll((Collection)newValue);
                return;
            case 1:
                setDefaultHexValue((byte[])newValue);
                return;
            case 2:
                getExtendedDataElement().clear();
                getExtendedDataElement().addAll((Collection)newValue);
                return;
            case 3:
                setMaxOccurs(newValue);
                return;
            case 4:
                setMinOccurs(newValue);
                return;
            case 5:
                setName((String)newValue);
                return;
            case 6:
                setType((TypeType)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Lists are cleared rather than set to null, so eIsSet reads them as unset through isEmpty;
     * flagged features go through their unset methods so the flag is reset too.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                getDefaultValue().clear();
                return;
            case 1:
                setDefaultHexValue(DEFAULT_HEX_VALUE_EDEFAULT);
                return;
            case 2:
                getExtendedDataElement().clear();
                return;
            case 3:
                unsetMaxOccurs();
                return;
            case 4:
                unsetMinOccurs();
                return;
            case 5:
                setName(NAME_EDEFAULT);
                return;
            case 6:
                unsetType();
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * Flagged features report their flag; the others compare the field with its default, and the
     * lists count as set only when they hold elements.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return defaultValue != null && !defaultValue.isEmpty();
            case 1:
                return DEFAULT_HEX_VALUE_EDEFAULT == null ? defaultHexValue != null : !DEFAULT_HEX_VALUE_EDEFAULT.equals(defaultHexValue);
            case 2:
                return extendedDataElement != null && !extendedDataElement.isEmpty();
            case 3:
                return isSetMaxOccurs();
            case 4:
                return isSetMinOccurs();
            case 5:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 6:
                return isSetType();
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Proxies print only the base description, and the list features are left out.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (defaultHexValue: ");
        result.append(defaultHexValue);
        result.append(", maxOccurs: ");
        // Prints "<unset>" when the flag is clear, even though the field then holds the default
        // "1".
        if (maxOccursESet) result.append(maxOccurs); else result.append("<unset>");
        result.append(", minOccurs: ");
        if (minOccursESet) result.append(minOccurs); else result.append("<unset>");
        result.append(", name: ");
        result.append(name);
        result.append(", type: ");
        if (typeESet) result.append(type); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}

/*
 * Describes a custom table by two string attributes, name (feature 0) and schema (feature 1), as
 * an EMF model object. The setters store the value and send a SET notification with the old and
 * new strings whenever listeners are attached, and the reflective eGet, eSet, eUnset and eIsSet
 * switch on the same numbers, falling back to the dynamic store for any other feature. Both
 * defaults are null, so unsetting means storing null and being set means holding a non-null
 * string.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.CustomTable;
import com.ibm.bpe.query.model.QueryTablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Custom Table</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.CustomTableImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.CustomTableImpl#getSchema <em>Schema</em>}</li>
 * </ul>
 */
public class CustomTableImpl extends EObjectImpl implements CustomTable {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
     * @see #getSchema()
     */
    protected static final String SCHEMA_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
     * @see #getSchema()
     */
    protected String schema = SCHEMA_EDEFAULT;

    protected CustomTableImpl() {
        super();
    }

    /**
     * Binds this object to the CustomTable metaclass, which eDerivedStructuralFeatureID uses to
     * map features to the numbers in the switches.
     */
    protected EClass eStaticClass() {
        return QueryTablePackage.eINSTANCE.getCustomTable();
    }

    public String getName() {
        return name;
    }

    /**
     * No equality check, so setting the same name again still notifies listeners with feature 0.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    public String getSchema() {
        return schema;
    }

    /**
     * Same pattern as setName, for feature 1; null is accepted and stored as is.
     */
    public void setSchema(String newSchema) {
        String oldSchema = schema;
        schema = newSchema;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSchema, schema));
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getName();
            case 1:
                return getSchema();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * Casts newValue to String, so any other type throws ClassCastException.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setName((String)newValue);
                return;
            case 1:
                setSchema((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Unsetting stores null through the normal setters, so listeners receive SET notifications
     * rather than UNSET ones.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setName(NAME_EDEFAULT);
                return;
            case 1:
                setSchema(SCHEMA_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // With a null default, this reduces to name != null; an empty string still counts
                // as set.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Proxies print only the base description; otherwise both strings are appended, with null
     * printed as the text null, e.g. " (name: null, schema: null)" for a fresh table.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", schema: ");
        result.append(schema);
        result.append(')');
        return result.toString();
    }

} //CustomTableImpl

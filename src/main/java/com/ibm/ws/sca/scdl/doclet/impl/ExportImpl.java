/*
 * Holds a single name string as an EMF model object. Reads and writes of the name go through
 * getName and setName, and setName notifies listening adapters. The reflective eGet, eSet, eUnset
 * and eIsSet route feature ID 0 to that pair and pass any other feature to the inherited dynamic
 * handling. toString adds the name after the base text unless the object is a proxy.
 */
package com.ibm.ws.sca.scdl.doclet.impl;

import com.ibm.ws.sca.scdl.doclet.Export;
import com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ExportImpl extends EObjectImpl implements Export {
    public static final String COPYRIGHT = "(C) Copyright Example Software Group 2004, 2006."; //$NON-NLS-1$

    /**
     * With a null default, an unset name reads as null and eIsSet counts any non-null name as set.
     */
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;

    protected ExportImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLDocletPackage.eINSTANCE.getExport();
    }

    public String getName() {
        return name;
    }
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        // When adapters are listening, a SET notification fires on every call, even if the new
        // name equals the old one.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getName();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setName((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setName(NAME_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Because the default is null, this reduces to name != null.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        // A proxy shows only the base text. Otherwise the result is the base text followed by "
        // (name: x)", with "null" printed when no name is set.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: "); //$NON-NLS-1$
        result.append(name);
        result.append(')');
        return result.toString();
    }

} //ExportImpl

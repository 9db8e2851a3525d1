/*
 * Holds an authorization-inheritance enumeration value on an extensibility attribute, next to the
 * inherited element type. The typed setter replaces null with the default and notifies listeners
 * under feature ID 1. The reflective eGet, eSet, eUnset and eIsSet methods send ID 0 to the
 * inherited element-type accessors, ID 1 to this attribute, and anything else to the dynamic
 * fallbacks. There is no separate set flag, so whether the value counts as set comes from
 * comparing it with the default.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityAttributeImpl;
import com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritance;
import com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritedEnum;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Authorization Inheritance</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.AuthorizationInheritanceImpl#getAuthorizationInheritance <em>Authorization Inheritance</em>}</li>
 * </ul>
 * </p>
 */
public class AuthorizationInheritanceImpl extends ExtensibilityAttributeImpl implements AuthorizationInheritance {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The default value of the '{@link #getAuthorizationInheritance() <em>Authorization Inheritance</em>}' attribute.
     * @see #getAuthorizationInheritance()
     */
    protected static final AuthorizationInheritedEnum AUTHORIZATION_INHERITANCE_EDEFAULT = AuthorizationInheritedEnum.ALL_LITERAL;

    /**
     * The cached value of the '{@link #getAuthorizationInheritance() <em>Authorization Inheritance</em>}' attribute.
     * @see #getAuthorizationInheritance()
     */
    protected AuthorizationInheritedEnum authorizationInheritance = AUTHORIZATION_INHERITANCE_EDEFAULT;

    protected AuthorizationInheritanceImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return WorkflowPackage.eINSTANCE.getAuthorizationInheritance();
    }

    @Override
    public AuthorizationInheritedEnum getAuthorizationInheritance() {
        return authorizationInheritance;
    }

    @Override
    public void setAuthorizationInheritance(AuthorizationInheritedEnum newAuthorizationInheritance) {
        AuthorizationInheritedEnum oldAuthorizationInheritance = authorizationInheritance;
        // Null is replaced by ALL_LITERAL, so the field and getAuthorizationInheritance never hold
        // or return null.
        authorizationInheritance = newAuthorizationInheritance == null ? AUTHORIZATION_INHERITANCE_EDEFAULT : newAuthorizationInheritance;
        if (eNotificationRequired()) {
            // Feature ID 1 follows the inherited element type at 0. A notification goes out even
            // when the new value equals the old one, because no comparison is made first.
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAuthorizationInheritance, authorizationInheritance));
        }
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getElementType();
            case 1:
                return getAuthorizationInheritance();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setElementType(newValue);
                return;
            case 1:
                setAuthorizationInheritance((AuthorizationInheritedEnum)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Unsetting the element type assigns its default through the setter, so listeners
                // see a SET notification, not an UNSET.
                setElementType(ELEMENT_TYPE_EDEFAULT);
                return;
            case 1:
                // This attribute is unset the same way, through the setter, so this also reaches
                // listeners as a SET of ALL_LITERAL.
                setAuthorizationInheritance(AUTHORIZATION_INHERITANCE_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // A null-safe comparison with the default: while the default is null, the element
                // type counts as set whenever it is non-null.
                return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
            case 1:
                // The value is compared with the default by identity, so explicitly setting
                // ALL_LITERAL reads as not set, the same as never setting it.
                return authorizationInheritance != AUTHORIZATION_INHERITANCE_EDEFAULT;
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (authorizationInheritance: ");
        // The value is always printed, because it is never null and there is no unset marker.
        result.append(authorizationInheritance);
        result.append(')');
        return result.toString();
    }

} //AuthorizationInheritanceImpl

/*
 * Holds one enumerated role value as an unsettable attribute and tracks on its own whether it was
 * ever set. setRole and unsetRole update the role field and the roleESet flag together. When
 * listeners are attached, they also send a SET or UNSET notification. The reflective eGet, eSet,
 * eUnset and eIsSet methods send feature 0 to these typed accessors and pass any other feature to
 * the dynamic fallbacks. toString reports the set state rather than the stored default.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.ApplyTo;
import com.ibm.bpe.bpmn.ext.workflow.JspApplicableRoleEnum;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Apply To</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.ApplyToImpl#getRole <em>Role</em>}</li>
 * </ul>
 * </p>
 */
public class ApplyToImpl extends EObjectImpl implements ApplyTo {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The default value of the '{@link #getRole() <em>Role</em>}' attribute.
     * @see #getRole()
     */
    protected static final JspApplicableRoleEnum ROLE_EDEFAULT = JspApplicableRoleEnum.ALL_LITERAL;

    /**
     * The cached value of the '{@link #getRole() <em>Role</em>}' attribute.
     * @see #getRole()
     */
    protected JspApplicableRoleEnum role = ROLE_EDEFAULT;

    /**
     * This is true if the Role attribute has been set.
     */
    protected boolean roleESet = false;

    protected ApplyToImpl() {
        super();
    }

    /**
     * Gives the metaclass that eDerivedStructuralFeatureID maps features against, which is why the
     * role is handled as feature 0 in the reflective methods below.
     */
    protected EClass eStaticClass() {
        return WorkflowPackage.eINSTANCE.getApplyTo();
    }

    @Override
    public JspApplicableRoleEnum getRole() {
        return role;
    }

    @Override
    public void setRole(JspApplicableRoleEnum newRole) {
        JspApplicableRoleEnum oldRole = role;
        // A null argument stores the default ALL_LITERAL but still marks the attribute set, so
        // isSetRole returns true after setRole(null).
        role = newRole == null ? ROLE_EDEFAULT : newRole;
        boolean oldRoleESet = roleESet;
        roleESet = true;
        if (eNotificationRequired()) {
            // The last argument tells listeners whether the is-set state changed. On a fresh
            // object oldRoleESet is false, so the first set passes true and every later set passes
            // false.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRole, role, !oldRoleESet));
        }
    }

    @Override
    public void unsetRole() {
        JspApplicableRoleEnum oldRole = role;
        boolean oldRoleESet = roleESet;
        // The default is restored and the flag cleared together, so getRole returns ALL_LITERAL
        // and isSetRole returns false after an unset.
        role = ROLE_EDEFAULT;
        roleESet = false;
        if (eNotificationRequired()) {
            // Here the flag is the previous set state, so unsetting an attribute that was never
            // set reports no change in set state.
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldRole, ROLE_EDEFAULT, oldRoleESet));
        }
    }

    @Override
    public boolean isSetRole() {
        return roleESet;
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getRole();
        }
        // Any feature other than the role goes to the dynamic feature store.
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setRole((JspApplicableRoleEnum)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                unsetRole();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return isSetRole();
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (role: ");
        // An attribute that was never set prints as "(role: <unset>)", even though getRole would
        // return ALL_LITERAL.
        if (roleESet) result.append(role); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //ApplyToImpl

/*
 * Holds an auto-delete enumeration value on an extensibility attribute, next to the inherited
 * element type. setAutoDelete stores the value, using the default for null, and notifies listeners
 * under feature ID 1. The reflective methods send ID 0 to the inherited element-type members, ID 1
 * here, and other features to the dynamic fallbacks. Set state is derived by comparing the value
 * with ON_SUCCESSFUL_COMPLETION_LITERAL.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityAttributeImpl;
import com.ibm.bpe.bpmn.ext.workflow.AutoDelete;
import com.ibm.bpe.bpmn.ext.workflow.AutoDeleteEnum;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Auto Delete</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.AutoDeleteImpl#getAutoDelete <em>Auto Delete</em>}</li>
 * </ul>
 * </p>
 */
public class AutoDeleteImpl extends ExtensibilityAttributeImpl implements AutoDelete {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The default value of the '{@link #getAutoDelete() <em>Auto Delete</em>}' attribute.
     * @see #getAutoDelete()
     */
    protected static final AutoDeleteEnum AUTO_DELETE_EDEFAULT = AutoDeleteEnum.ON_SUCCESSFUL_COMPLETION_LITERAL;

    /**
     * The cached value of the '{@link #getAutoDelete() <em>Auto Delete</em>}' attribute.
     * @see #getAutoDelete()
     */
    protected AutoDeleteEnum autoDelete = AUTO_DELETE_EDEFAULT;

    protected AutoDeleteImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return WorkflowPackage.eINSTANCE.getAutoDelete();
    }

    @Override
    public AutoDeleteEnum getAutoDelete() {
        return autoDelete;
    }

    @Override
    public void setAutoDelete(AutoDeleteEnum newAutoDelete) {
        AutoDeleteEnum oldAutoDelete = autoDelete;
        // Null falls back to ON_SUCCESSFUL_COMPLETION_LITERAL, so getAutoDelete never returns
        // null.
        autoDelete = newAutoDelete == null ? AUTO_DELETE_EDEFAULT : newAutoDelete;
        if (eNotificationRequired()) {
            // Listeners are told of every call, including one that stores the value already held.
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAutoDelete, autoDelete));
        }
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getElementType();
            case 1:
                return getAutoDelete();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setElementType(newValue);
                return;
            case 1:
                setAutoDelete((AutoDeleteEnum)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // The element type is reset through its setter, which produces a SET notification.
                setElementType(ELEMENT_TYPE_EDEFAULT);
                return;
            case 1:
                // Unsetting reassigns the default through setAutoDelete, so listeners see a SET
                // event rather than an UNSET.
                setAutoDelete(AUTO_DELETE_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // With a null default, the element type is set exactly when it is non-null.
                return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
            case 1:
                // Storing ON_SUCCESSFUL_COMPLETION_LITERAL explicitly makes eIsSet return false,
                // because set state comes only from comparing with the default.
                return autoDelete != AUTO_DELETE_EDEFAULT;
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (autoDelete: ");
        // The value is printed as is, since the setter never leaves it null.
        result.append(autoDelete);
        result.append(')');
        return result.toString();
    }

} //AutoDeleteImpl

/*
 * Holds a list of contained custom-setting objects and a client-type string for an extensibility
 * element, next to the inherited element type. The list is created on first access and owns its
 * elements, so adding one makes this object its container. eInverseRemove takes part in that
 * bookkeeping when a child leaves the list or when this object leaves its own container.
 * Reflective calls send feature 0 to the element type, 1 to the list, 2 to the client type, and
 * other features to the dynamic fallbacks.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityElementImpl;
import com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.CustomSetting;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Custom Client Settings</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.CustomClientSettingsImpl#getCustomSetting <em>Custom Setting</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.CustomClientSettingsImpl#getClientType <em>Client Type</em>}</li>
 * </ul>
 * </p>
 */
public class CustomClientSettingsImpl extends ExtensibilityElementImpl implements CustomClientSettings {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The cached value of the '{@link #getCustomSetting() <em>Custom Setting</em>}' containment reference list.
     * @see #getCustomSetting()
     */
    protected EList customSetting = null;

    /**
     * The default value of the '{@link #getClientType() <em>Client Type</em>}' attribute.
     * @see #getClientType()
     */
    protected static final String CLIENT_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getClientType() <em>Client Type</em>}' attribute.
     * @see #getClientType()
     */
    protected String clientType = CLIENT_TYPE_EDEFAULT;

    protected CustomClientSettingsImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return WorkflowPackage.eINSTANCE.getCustomClientSettings();
    }

    @Override
    public EList getCustomSetting() {
        // Because the list is created lazily, an object never asked for its settings holds no
        // list. Code in this class must read it through this getter, since the field may still be
        // null.
        if (customSetting == null) {
            // Feature ID 1 ties the list to the custom-setting feature, so elements added here
            // record this object as their container, and list changes reach listeners under ID 1.
            customSetting = new EObjectContainmentEList(CustomSetting.class, this, 1);
        }
        return customSetting;
    }

    @Override
    public String getClientType() {
        return clientType;
    }

    @Override
    public void setClientType(String newClientType) {
        String oldClientType = clientType;
        // Null is accepted and equals the default, so setting null makes the client type read as
        // unset.
        clientType = newClientType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldClientType, clientType));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A non-negative ID names one of this object's own features; a negative ID refers to the
        // link to this object's container.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    // Removes the departing child from the list without triggering the inverse
                    // call again, and adds the resulting notification to msgs for the caller to
                    // dispatch.
                    return ((InternalEList)getCustomSetting()).basicRemove(otherEnd, msgs);
            }
            return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
        }
        // Detaches this object from its container and returns the updated notification chain.
        return eBasicSetContainer(null, featureID, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getElementType();
            case 1:
                return getCustomSetting();
            case 2:
                return getClientType();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setElementType(newValue);
                return;
            case 1:
                // A reflective set replaces the whole list: it is cleared first, then filled from
                // newValue, which must be a Collection. Elements contained elsewhere are moved
                // here by the containment list.
                getCustomSetting().clear();
                getCustomSetting().addAll((Collection)newValue);
                return;
            case 2:
                setClientType((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setElementType(ELEMENT_TYPE_EDEFAULT);
                return;
            case 1:
                // Unsetting empties the list but keeps the list object for later use.
                getCustomSetting().clear();
                return;
            case 2:
                setClientType(CLIENT_TYPE_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
            case 1:
                // A list that exists but is empty counts as unset, so calling getCustomSetting
                // alone does not change the eIsSet result.
                return customSetting != null && !customSetting.isEmpty();
            case 2:
                // With a null default, the client type counts as set whenever it is non-null,
                // including an empty string.
                return CLIENT_TYPE_EDEFAULT == null ? clientType != null : !CLIENT_TYPE_EDEFAULT.equals(clientType);
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // Only the client type is printed; the settings list is left out of the text.
        result.append(" (clientType: ");
        result.append(clientType);
        result.append(')');
        return result.toString();
    }

} //CustomClientSettingsImpl

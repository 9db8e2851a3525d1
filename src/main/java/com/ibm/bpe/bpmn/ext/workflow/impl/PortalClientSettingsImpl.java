/*
 * Backs the portal client settings model object by naming its own EClass from the workflow package
 * and routing EMF's reflective get, set, unset, is-set and inverse-remove calls to the accessors
 * inherited from CustomClientSettingsImpl. Feature 0 is the element type, 1 the custom setting
 * list and 2 the client type. Any other feature falls through to the dynamic handlers of the base
 * EMF object. The numbers must stay in step with the feature order of the returned EClass, because
 * eDerivedStructuralFeatureID maps each feature to these local indices.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.PortalClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Portal Client Settings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.PortalClientSettingsImpl#getElementType <em>Element Type</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.PortalClientSettingsImpl#getCustomSetting <em>Custom Setting</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.PortalClientSettingsImpl#getClientType <em>Client Type</em>}</li>
 * </ul>
 */
public class PortalClientSettingsImpl extends CustomClientSettingsImpl implements PortalClientSettings {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

protected PortalClientSettingsImpl() {
    super();
  }

  /**
   * Reflection, serialization and feature numbering all use the class returned here, so it must be
   * this subclass's EClass and not the parent's.
   */
  @Override
  protected EClass eStaticClass() {
    return WorkflowPackage.eINSTANCE.getPortalClientSettings();
  }

  @SuppressWarnings("unchecked")
@Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    // A non-negative ID names one of this object's own features. A negative ID stands for the link
    // to its container, which is cleared by setting the container to null.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 1:
          // basicRemove takes the leaving child out of the custom setting list without starting
          // another inverse update, since the other end is already detaching.
          return ((InternalEList) getCustomSetting()).basicRemove(otherEnd, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

@Override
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

  @SuppressWarnings("unchecked")
@Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setElementType(newValue);
        return;
      case 1:
        // A list value is replaced in place: clear it, then add every element of newValue.
        // newValue must be a Collection, or the cast throws ClassCastException.
        getCustomSetting().clear();
        getCustomSetting().addAll((Collection)newValue);
        return;
      case 2:
        setClientType((String)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

@Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setElementType(ELEMENT_TYPE_EDEFAULT);
        return;
      case 1:
        getCustomSetting().clear();
        return;
      case 2:
        setClientType(CLIENT_TYPE_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

@Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // With a null default, element type counts as set whenever it is non-null.
        return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
      case 1:
        // Reads the field instead of the getter, so a list that was never created reports unset
        // without being allocated. An empty list also reports unset.
        return customSetting != null && !customSetting.isEmpty();
      case 2:
        return CLIENT_TYPE_EDEFAULT == null ? clientType != null : !CLIENT_TYPE_EDEFAULT.equals(clientType);
    }
    return eDynamicIsSet(eFeature);
  }

} // PortalClientSettingsImpl

/*
 * Keeps an import binding's attributes and its link to an owning Import consistent through EMF's
 * reflective and inverse-reference protocol. The import link is not a stored field but the
 * container pointer held under feature 4. It is set either by setImport, which asks the Import to
 * take this binding under its feature 6, or by eInverseAdd when the Import starts the link.
 * eBasicRemoveFromContainer and eInverseRemove undo that pairing, and eGet, eSet, eUnset and
 * eIsSet map the five feature IDs onto the typed accessors. Notifications from both ends are
 * gathered in one chain and dispatched once.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.BindingQualifier;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.IsTargetSCA;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Import
 * Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportBindingImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportBindingImpl#isContextPropagationEnabled <em>Context Propagation Enabled</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportBindingImpl#getBindingQualifierGroup <em>Binding Qualifier Group</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportBindingImpl#getBindingQualifiers <em>Binding Qualifiers</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ImportBindingImpl#getImport <em>Import</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 0 description, 1 context propagation enabled,
 * 2 binding qualifier group, 3 binding qualifiers, 4 import.
 */
public class ImportBindingImpl extends BindingImpl implements ImportBinding {
  protected ImportBindingImpl() {
    super();
  }

  protected EClass eStaticClass() {
    return SCDLPackage.eINSTANCE.getImportBinding();
  }

  public Import getImport() {
    // If the binding is held under any feature other than 4, this returns null even though
    // eContainer is non-null.
    if (eContainerFeatureID != 4) return null;
    return (Import)eContainer;
  }

  public void setImport(Import newImport) {
    // Proceeds when the new import differs from the current container, or when it is the same
    // object but holds this binding under another feature; otherwise only a touch notification
    // with equal old and new values is sent.
    if (newImport != eContainer || (eContainerFeatureID != 4 && newImport != null)) {
      // Rejects an import that lies inside this binding, since linking it would form a containment
      // cycle.
      if (EcoreUtil.isAncestor(this, newImport))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      // The old container is told to drop this binding before the new import adopts it, so neither
      // ends up pointing at it twice.
      if (eContainer != null)
        msgs = eBasicRemoveFromContainer(msgs);
      // 6 is the binding feature on the Import side
      if (newImport != null) msgs = ((InternalEObject)newImport).eInverseAdd(this, 6, Import.class, msgs);
      // The new import's eInverseAdd has already stored this binding, and dropped any previous
      // binding, in its feature 6; only then is the back pointer set, and every queued
      // notification fires together.
      msgs = eBasicSetContainer((InternalEObject)newImport, 4, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, newImport, newImport));
  }

  /**
   * Entry point used by the other end when it adopts this binding; it only leaves the old
   * container and records the new one, never calling back.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 4:
          if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
          return eBasicSetContainer(otherEnd, 4, msgs);
        default:
          return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
      }
    }
    // A negative feature ID names a container with no declared opposite, and it is stored as
    // given.
    if (eContainer != null)
      msgs = eBasicRemoveFromContainer(msgs);
    return eBasicSetContainer(otherEnd, featureID, msgs);
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          // List features 2 and 3 drop the other end with basicRemove, which removes the element
          // without triggering inverse callbacks.
          return ((InternalEList)getBindingQualifierGroup()).basicRemove(otherEnd, msgs);
        case 3:
          return ((InternalEList)getBindingQualifiers()).basicRemove(otherEnd, msgs);
        case 4:
          return eBasicSetContainer(null, 4, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
    if (eContainerFeatureID >= 0) {
      switch (eContainerFeatureID) {
        case 4:
          // Asks the owning Import to clear its binding feature 6; ImportImpl.eInverseRemove
          // answers by nulling its binding field.
          return eContainer.eInverseRemove(this, 6, Import.class, msgs);
        default:
          return eDynamicBasicRemoveFromContainer(msgs);
      }
    }
    return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getDescription();
      case 1:
        return isContextPropagationEnabled() ? Boolean.TRUE : Boolean.FALSE;
      case 2:
        return getBindingQualifierGroup();
      case 3:
        return getBindingQualifiers();
      case 4:
        return getImport();
    }
    return eDynamicGet(eFeature, resolve);
  }

  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDescription((String)newValue);
        return;
      case 1:
        setContextPropagationEnabled(((Boolean)newValue).booleanValue());
        return;
      case 2:
        // Replaces the whole list: it is cleared, then every element of the given value, which
        // must be a Collection, is added.
        getBindingQualifierGroup().clear();
        getBindingQualifierGroup().addAll((Collection)newValue);
        return;
      case 3:
        getBindingQualifiers().clear();
        getBindingQualifiers().addAll((Collection)newValue);
        return;
      case 4:
        setImport((Import)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case 1:
        setContextPropagationEnabled(true);
        return;
      case 2:
        getBindingQualifierGroup().clear();
        return;
      case 3:
        getBindingQualifiers().clear();
        return;
      case 4:
        setImport((Import)null);
        return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case 1:
        // The default is true, as eUnset restores, so the feature counts as set only when it is
        // false.
        return !contextPropagationEnabled;
      case 2:
        // The group list may not exist yet; a null field counts as unset without creating it,
        // whereas feature 3 goes through its getter.
        return bindingQualifierGroup != null && !bindingQualifierGroup.isEmpty();
      case 3:
        return !getBindingQualifiers().isEmpty();
      case 4:
        return getImport() != null;
    }
    return eDynamicIsSet(eFeature);
  }

  public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

  /**
   * Returns false without reading the qualifiers; ImportImpl.isTargetSCA forwards to this method.
   */
  public boolean isTargetSCA() {
    return false;
  } //isTargetSCA

  /**
   * Scans the qualifiers in order and returns the value of the first IsTargetSCA one; for example
   * [other, IsTargetSCA true, IsTargetSCA false] yields true, and an empty list or a list with no
   * such qualifier yields false.
   */
  protected boolean obtainIsTargetSCAFlagFromBindingQualifier(){
    for (Iterator iter = getBindingQualifiers().iterator(); iter.hasNext();) {
      BindingQualifier bindingQualifier = (BindingQualifier) iter.next();
      if (bindingQualifier instanceof IsTargetSCA) {
        return (((IsTargetSCA) bindingQualifier).getValue());
      }
    }
    return false; //default
  }
} // ImportBindingImpl

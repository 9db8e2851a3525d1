/*
 * Implements a component implementation model object that contains one process object through
 * feature 4, next to the inherited description, the two qualifier lists and the owning component
 * (IDs 0 to 3). Setting the process runs EMF's two-sided containment protocol. The old process is
 * detached, the new one records this object as its container, and the local field is updated. All
 * resulting notifications are collected in one chain and dispatched together. The eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainer methods are the callbacks the ends use during that
 * protocol.
 */
package com.ibm.wsspi.sca.scdl.process.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.impl.ImplementationImpl;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.process.TProcess;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '
 * <em><b>Implementation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.wsspi.sca.scdl.process.impl.ProcessImplementationImpl#getProcess
 * <em>Process</em>}</li>
 * </ul>
 * </p>
 */
public class ProcessImplementationImpl extends ImplementationImpl implements
    ProcessImplementation {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2004, 2006.\n\n";

  /**
   * The cached value of the '{@link #getProcess() <em>Process</em>}' reference.
   * 
   * @see #getProcess()
   */
  protected TProcess process = null;

  protected ProcessImplementationImpl() {
    super();
  }

  protected EClass eStaticClass() {
    return ProcessPackage.eINSTANCE.getProcessImplementation();
  }

  public TProcess getProcess() {
    return process;
  }

  /**
   * Updates only this side of the link and queues the SET notification rather than sending it: it
   * starts the chain when msgs is null and appends otherwise, so the caller must dispatch the
   * returned chain.
   */
  public NotificationChain basicSetProcess(TProcess newProcess, NotificationChain msgs) {
    TProcess oldProcess = process;
    process = newProcess;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          4, oldProcess, newProcess);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  public void setProcess(TProcess newProcess) {
    // Compares by reference; assigning the same object skips the inverse calls and only sends a
    // SET notification whose old and new values are equal.
    if (newProcess != process) {
      NotificationChain msgs = null;
      // -5 is EOPPOSITE_FEATURE_BASE (-1) minus feature 4, telling the old process that its
      // container link through feature 4 is ending.
      if (process != null)
        msgs = ((InternalEObject) process).eInverseRemove(this, -5, null,
            msgs);
      // The new process records this object as its container under the same encoded ID.
      if (newProcess != null)
        msgs = ((InternalEObject) newProcess).eInverseAdd(this, -5, null,
            msgs);
      // Every step appends to one chain, which is dispatched here, so no notification goes out
      // before both ends are updated.
      msgs = basicSetProcess(newProcess, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4,
          newProcess, newProcess));
  }

  /**
   * Called from the other end when it links to this object. For feature 3, the owning component,
   * any current container is released first so the object never has two containers.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass,
      NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
      case 3:
        if (eContainer != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, 3, msgs);
      default:
        return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
      }
    }
    // A negative ID means a container holding this object through a reference with no declared
    // opposite; it is handled the same way.
    if (eContainer != null)
      msgs = eBasicRemoveFromContainer(msgs);
    return eBasicSetContainer(otherEnd, featureID, msgs);
  }

  /**
   * Undoes a link from the other end without calling back. The list features drop the element via
   * basicRemove, feature 3 clears the container, and feature 4 clears the process field. The chain
   * is returned for the caller to dispatch.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
      NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
      case 1:
        return ((InternalEList) getImplementationQualifierGroup()).basicRemove(otherEnd, msgs);
      case 2:
        return ((InternalEList) getImplementationQualifiers()).basicRemove(otherEnd, msgs);
      case 3:
        return eBasicSetContainer(null, 3, msgs);
      case 4:
        return basicSetProcess(null, msgs);
      default:
        return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * Asks the current container to drop this object, choosing the container-side feature from the
   * ID under which this object is held.
   */
  public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
    if (eContainerFeatureID >= 0) {
      switch (eContainerFeatureID) {
      case 3:
        // 8 is the component's implementation feature
        return eContainer.eInverseRemove(this, 8, Component.class, msgs);
      default:
        return eDynamicBasicRemoveFromContainer(msgs);
      }
    }
    // A negative stored ID is decoded back to the container's own feature, e.g. -5 gives -1 - (-5)
    // = 4.
    return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      return getDescription();
    case 1:
      return getImplementationQualifierGroup();
    case 2:
      return getImplementationQualifiers();
    case 3:
      return getComponent();
    case 4:
      return getProcess();
    default:
      return eDynamicGet(eFeature, resolve);
    }
  }

  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      setDescription((String) newValue);
      return;
    case 1:
      // List features are replaced wholesale, clear then addAll, so newValue must be a Collection.
      getImplementationQualifierGroup().clear();
      getImplementationQualifierGroup().addAll((Collection) newValue);
      return;
    case 2:
      getImplementationQualifiers().clear();
      getImplementationQualifiers().addAll((Collection) newValue);
      return;
    case 3:
      setComponent((Component) newValue);
      return;
    case 4:
      setProcess((TProcess) newValue);
      return;
    default:
      eDynamicSet(eFeature, newValue);
      return;
    }
  }

  /**
   * Lists are cleared and references set to null; for the process this runs the full detach in
   * setProcess.
   */
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      setDescription(DESCRIPTION_EDEFAULT);
      return;
    case 1:
      getImplementationQualifierGroup().clear();
      return;
    case 2:
      getImplementationQualifiers().clear();
      return;
    case 3:
      setComponent((Component) null);
      return;
    case 4:
      setProcess((TProcess) null);
      return;
    default:
      eDynamicUnset(eFeature);
      return;
    }
  }

  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
    case 1:
      // Reads the field directly, so a null list counts as unset.
      return implementationQualifierGroup != null && !implementationQualifierGroup.isEmpty();
    case 2:
      return !getImplementationQualifiers().isEmpty();
    case 3:
      return getComponent() != null;
    case 4:
      return process != null;
    default:
      return eDynamicIsSet(eFeature);
    }
  }

} // ProcessImplementationImpl

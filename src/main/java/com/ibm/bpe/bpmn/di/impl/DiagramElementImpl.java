/*
 * Holds the shared state of an abstract diagram element as an EMF object: an optional contained
 * extension, a string id and an open map of extra attributes. Each setter stores its value and
 * sends a change notification when listeners need one. The reflective eGet, eSet, eUnset and
 * eIsSet methods route feature IDs 0, 1 and 2 to these accessors and pass any other ID to the
 * dynamic fallbacks. The extension is a containment link, so setting it detaches the old object
 * and attaches the new one before the change is recorded.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.DiagramElement;
import com.ibm.bpe.bpmn.di.ExtensionType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class DiagramElementImpl
  extends EObjectImpl
  implements DiagramElement
{
  protected ExtensionType extension = null;

  protected static final String ID_EDEFAULT = null;

  protected String id = ID_EDEFAULT;

  protected FeatureMap anyAttribute = null;

  protected DiagramElementImpl() {
    super();
  }

  protected EClass eStaticClass() {
    return DiPackage.eINSTANCE.getDiagramElement();
  }

  public ExtensionType getExtension() {
    return this.extension;
  }

  /**
   * Only swaps the field and queues a notification on msgs, starting a chain if none was given. It
   * leaves inverse links to the caller, which must dispatch the returned chain.
   */
  public NotificationChain basicSetExtension(ExtensionType newExtension, NotificationChain msgs) {
    NotificationChain notifications = msgs;
    ExtensionType oldExtension = this.extension;
    this.extension = newExtension;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl((InternalEObject)this, 1, 0, (Object)oldExtension, (Object)newExtension);
      if (notifications == null) {
        notifications = notification;
      }
      else {
        notifications.add((Notification)notification);
      }
    }
    return notifications;
  }

  public void setExtension(ExtensionType newExtension) {
    if (newExtension != this.extension) {
      NotificationChain msgs = null;
      // The old extension is detached and the new one attached through their inverse methods
      // first. Their notifications are gathered in one chain so listeners get a single dispatch
      // after the field is set.
      if (this.extension != null)
        msgs = ((InternalEObject)this.extension).eInverseRemove((InternalEObject)this, -1, (Class)null, msgs);
      if (newExtension != null)
        msgs = ((InternalEObject)newExtension).eInverseAdd((InternalEObject)this, -1, (Class)null, msgs);
      msgs = basicSetExtension(newExtension, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify((Notification)new ENotificationImpl((InternalEObject)this, 1, 0, (Object)newExtension, (Object)newExtension));
    }
  }

  public String getId() {
    return this.id;
  }

  public void setId(String newId) {
    String oldId = this.id;
    this.id = newId;
    if (eNotificationRequired()) eNotify((Notification)new ENotificationImpl((InternalEObject)this, 1, 1, oldId, this.id));
  }

  public FeatureMap getAnyAttribute() {
    if (this.anyAttribute == null) {
      // Created on first access and bound to feature 2, so eIsSet can tell an untouched map from
      // one that was filled.
      this.anyAttribute = new BasicFeatureMap((InternalEObject)this, 2);
    }
    return this.anyAttribute;
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 0:
          return basicSetExtension((ExtensionType)null, msgs);
        case 2:
          return ((InternalEList)getAnyAttribute()).basicRemove((Object)otherEnd, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    // A negative feature ID means this object is leaving its container, so the container link is
    // cleared.
    return eBasicSetContainer((InternalEObject)null, featureID, msgs);
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve)
  {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getExtension();
      case 1:
        return getId();
      case 2:
        return getAnyAttribute();
    }
    return eDynamicGet(eFeature, resolve);
  }

  public void eSet(EStructuralFeature eFeature, Object newValue)
  {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setExtension((ExtensionType)newValue);
        return;
      case 1:
        setId((String)newValue);
        return;
      case 2:
        // The whole map is replaced by the given collection; a value that is not a Collection
        // fails the cast.
        getAnyAttribute().clear();
        getAnyAttribute().addAll((Collection)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  public void eUnset(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setExtension((ExtensionType)null);
        return;
      case 1:
        setId(ID_EDEFAULT);
        return;
      case 2:
        getAnyAttribute().clear();
        return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return this.extension != null;
      case 1:
        // Because the default id is null, this reduces to whether an id has been set.
        return ID_EDEFAULT == null ? this.id != null : !ID_EDEFAULT.equals(this.id);
      case 2:
        // Reads the field directly, so checking does not create an empty map.
        return (this.anyAttribute != null) && (!this.anyAttribute.isEmpty());
    }
    return eDynamicIsSet(eFeature);
  }

  public String toString()
  {
    // Proxies print only the base text; otherwise anyAttribute shows as null until getAnyAttribute
    // has created it.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (id: ");
    result.append(this.id);
    result.append(", anyAttribute: ");
    result.append(this.anyAttribute);
    result.append(')');
    return result.toString();
  }
}

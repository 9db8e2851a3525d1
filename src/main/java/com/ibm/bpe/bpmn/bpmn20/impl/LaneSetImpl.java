/*
 * Implements the EMF model object for a lane set: a base element that adds a name attribute
 * (feature 5) and a containment list of Lane objects (feature 6). Typed getters and setters hold
 * these values in fields. The reflective eGet, eSet, eUnset and eIsSet methods switch on the
 * derived feature ID to reach the same accessors. They pass IDs 0 to 4 to the inherited
 * base-element features and any other ID to the dynamic fallbacks. The feature ID mapping also
 * lets the name be addressed through ElementWithName as that interface's feature 0.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Lane;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;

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
import org.w3c.dom.Element;

public class LaneSetImpl extends BaseElementImpl implements LaneSet {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute
   * @see #getName()
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute
   * @see #getName()
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getLane() <em>Lane</em>}' containment reference list
   * @see #getLane()
   */
  protected EList lane = null;

  protected LaneSetImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Ties this class to its metadata, so reflective calls resolve feature IDs against the LaneSet
    // EClass.
    return Bpmn20Package.eINSTANCE.getLaneSet();
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String newName) {
    // The old value is captured before assignment so the SET notification can report both values;
    // null is accepted and is what eUnset uses to reset the name.
    String oldName = name;
    name = newName;
    // feature 5 is the name attribute
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
  }

  @Override
  public EList getLane() {
    // The list is created on first access, so an untouched lane set holds null here, and eIsSet
    // treats null and empty alike as unset. As a containment list for feature 6, adding a lane
    // makes this lane set its container.
    if (lane == null) {
      lane = new EObjectContainmentEList(Lane.class, this, 6);
    }
    return lane;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    // A non-negative ID names one of this object's own containment features whose child is
    // detaching, so the child is removed from the matching list without a second inverse call; a
    // negative ID means this object's own container is being dropped.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
        case 6:
          return ((InternalEList)getLane()).basicRemove(otherEnd, msgs);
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
        return getDocumentationElement();
      case 1:
        // With resolve false the enclosing definitions are returned as stored, possibly still a
        // proxy.
        if (resolve) return getEnclosingDefinitions();
        return basicGetEnclosingDefinitions();
      case 2:
        return getExtensibilityElements();
      case 3:
        return getId();
      case 4:
        return getDocumentation();
      case 5:
        return getName();
      case 6:
        return getLane();
    }
    return eDynamicGet(eFeature, resolve);
  }

  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement((Element)newValue);
        return;
      case 1:
        setEnclosingDefinitions((Definitions)newValue);
        return;
      case 2:
        getExtensibilityElements().clear();
        getExtensibilityElements().addAll((Collection)newValue);
        return;
      case 3:
        setId((String)newValue);
        return;
      case 4:
        getDocumentation().clear();
        getDocumentation().addAll((Collection)newValue);
        return;
      case 5:
        setName((String)newValue);
        return;
      case 6:
        // Lists are replaced, not merged: eSet with [a, b] on a lane list holding [c] leaves
        // exactly [a, b], and c loses this lane set as its container.
        getLane().clear();
        getLane().addAll((Collection)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  @Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
        return;
      case 1:
        setEnclosingDefinitions((Definitions)null);
        return;
      case 2:
        getExtensibilityElements().clear();
        return;
      case 3:
        setId(ID_EDEFAULT);
        return;
      case 4:
        getDocumentation().clear();
        return;
      case 5:
        setName(NAME_EDEFAULT);
        return;
      case 6:
        getLane().clear();
        return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
      case 1:
        return enclosingDefinitions != null;
      case 2:
        return extensibilityElements != null && !extensibilityElements.isEmpty();
      case 3:
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case 4:
        return documentation != null && !documentation.isEmpty();
      case 5:
        // With a null default this reduces to a null check, so any non-null name, whatever its
        // content, counts as set.
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 6:
        return lane != null && !lane.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    if (baseClass == ElementWithName.class) {
      // the local name feature maps to ElementWithName's name feature
      switch (derivedFeatureID) {
        case 5: return 0;
        // Other local IDs have no counterpart in ElementWithName, and -1 tells the caller so.
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    // Inverse of the mapping above: ElementWithName's feature 0 comes back as local feature 5, so
    // a reflective call phrased through that interface reaches getName and setName.
    if (baseClass == ElementWithName.class) {
      switch (baseFeatureID) {
        case 0: return 5;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public String toString() {
    // A proxy's name field is not meaningful until it is resolved, so only the inherited text is
    // shown.
    if (eIsProxy()) return super.toString();

    // Yields the inherited description followed by, for example, " (name: Lanes)"; a null name
    // prints as "null".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(')');
    return result.toString();
  }

} //LaneSetImpl

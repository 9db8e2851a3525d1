/*
 * Gives an abstract diagram edge an ordered list of Point waypoints. The edge contains these
 * points, and the list is created only on first access. The reflective methods map an EMF feature
 * to a numeric id and switch on it. Ids 0 to 2 are served by members inherited from
 * DiagramElementImpl, id 3 by the waypoint list, and any other id falls through to the eDynamic
 * variants. The 3 given to the list must stay equal to the waypoint case in these switches.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.dc.Point;
import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.Edge;
import com.ibm.bpe.bpmn.di.ExtensionType;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class EdgeImpl extends DiagramElementImpl implements
    Edge {
  /**
   * The cached value of the '
   * {@link #getWaypoint() <em>Waypoint</em>}' containment reference list.
   */
  protected EList waypoint = null;
  /**
   * Leaves waypoint null; getWaypoint creates the list on first call.
   */
  protected EdgeImpl() {
    super();
  }
  protected EClass eStaticClass() {
    return DiPackage.eINSTANCE.getEdge ();
  }
  public EList getWaypoint() {
    if (waypoint == null) {
      // Points added here become contained by this edge under feature id 3, so detaching one later
      // reaches eInverseRemove with that id.
      waypoint = new EObjectContainmentEList(Point.class, this, 3);
    }
    return waypoint;
  }
  // Feature ids: 0 extension, 1 id, 2 anyAttribute, 3 waypoint.
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      Class baseClass, NotificationChain msgs) {
    // A non-negative id names one of this edge's own features whose contained object is being
    // detached; a negative id is the edge's link to its own container, cleared below.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID (featureID, baseClass)) {
        case 0:
          return basicSetExtension(null, msgs);
        case 2:
          return ((InternalEList) getAnyAttribute()).basicRemove(otherEnd,
              msgs);
        case 3:
          // Takes the point out of the list without calling back into it, since the point is the
          // side already leaving.
          return ((InternalEList) getWaypoint()).basicRemove(otherEnd, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getExtension();
      case 1:
        return getId();
      case 2:
        return getAnyAttribute();
      case 3:
        return getWaypoint();
    }
    return eDynamicGet(eFeature, resolve);
  }
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setExtension((ExtensionType)newValue);
        return;
      case 1:
        setId((String)newValue);
        return;
      case 2:
        getAnyAttribute().clear();
        getAnyAttribute().addAll((Collection)newValue);
        return;
      case 3:
        // Replaces the contents by clearing and then adding, so newValue must be a Collection of
        // points; the list ends holding its elements in their order.
        getWaypoint().clear();
        getWaypoint().addAll((Collection)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }
  public void eUnset(EStructuralFeature eFeature) {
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
      case 3:
        getWaypoint().clear();
        return;
    }
    eDynamicUnset(eFeature);
  }
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return extension != null;
      case 1:
        // Avoids calling equals on a null default: with a null ID_EDEFAULT any non-null id counts
        // as set.
        return ID_EDEFAULT == null ? id != null
            : !ID_EDEFAULT.equals(id);
      case 2:
        return anyAttribute != null && !anyAttribute.isEmpty();
      case 3:
        // Reads the field directly so the check creates no list; an empty list counts as unset,
        // the same as one never created.
        return waypoint != null && !waypoint.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }
}

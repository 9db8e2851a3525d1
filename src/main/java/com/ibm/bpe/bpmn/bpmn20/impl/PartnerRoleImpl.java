/*
 * Implements a model object that carries an optional name and a list of Participant references,
 * alongside the documentation, id, extensibility and enclosing-definitions features it inherits.
 * Typed getters and setters read and write the fields. The reflective methods translate a feature
 * into a local ID from 0 to 6, call the matching accessor or field, and leave unknown IDs to the
 * dynamic fallbacks. The ID-mapping overrides expose the name as feature 0 of ElementWithName, so
 * a lookup through that interface lands on local feature 5.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.PartnerRole;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Partner Role</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.PartnerRoleImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.PartnerRoleImpl#getParticipantRef <em>Participant Ref</em>}</li>
 * </ul>
 * </p>
 * <p>
 * Feature IDs: 0 documentation element, 1 enclosing definitions, 2 extensibility elements,
 * 3 id, 4 documentation, 5 name, 6 participant ref.
 * </p>
 */
public class PartnerRoleImpl extends RootElementImpl implements PartnerRole {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getParticipantRef() <em>Participant Ref</em>}' reference list.
   * @see #getParticipantRef()
   */
  protected EList participantRef = null;

  protected PartnerRoleImpl() {
    super();
  }

  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getPartnerRole();
  }

  public String getName() {
    return name;
  }

  public void setName(String newName) {
    String oldName = name;
    name = newName;
    // No event object is built unless an adapter needs one. When one is needed, the SET event for
    // feature 5 carries the old and the new name, and it is sent whether or not the value changed.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5,
          oldName, name));
  }

  public EList getParticipantRef() {
    // The list is built lazily and then kept, so every call returns the same list instance. It is
    // tied to this owner and feature ID 6 for change events, and it resolves Participant proxies
    // on read.
    if (participantRef == null) {
      participantRef = new EObjectResolvingEList(Participant.class, this,
          6);
    }
    return participantRef;
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      Class baseClass, NotificationChain msgs) {
    // Negative IDs denote the container link rather than a feature of this class. That case falls
    // through to eBasicSetContainer(null, ...), which detaches this object from its container.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        // Both lists own their elements, so the child is removed with basicRemove, which skips the
        // inverse handling that a normal remove would trigger.
        case 4:
          return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
        case 2:
          return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getDocumentationElement();
      case 3:
        return getId();
      case 4:
        return getDocumentation();
      case 2:
        return getExtensibilityElements();
      // The resolve flag decides between the resolving getter and the raw basic getter, so a
      // caller can read an unresolved proxy.
      case 1:
        if (resolve)
          return getEnclosingDefinitions();
        return basicGetEnclosingDefinitions();
      case 5:
        return getName();
      case 6:
        return getParticipantRef();
    }
    return eDynamicGet(eFeature, resolve);
  }

  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement((Element) newValue);
        return;
      case 3:
        setId((String) newValue);
        return;
      case 4:
        getDocumentation().clear();
        getDocumentation().addAll((Collection) newValue);
        return;
      case 2:
        getExtensibilityElements().clear();
        getExtensibilityElements().addAll((Collection) newValue);
        return;
      case 1:
        setEnclosingDefinitions((Definitions) newValue);
        return;
      case 5:
        setName((String) newValue);
        return;
      // Clearing and then adding replaces the contents. For example, setting [p1, p2] on a list
      // holding [p3] leaves [p1, p2], and the value has to be a Collection.
      case 6:
        getParticipantRef().clear();
        getParticipantRef().addAll((Collection) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
        return;
      case 3:
        setId(ID_EDEFAULT);
        return;
      case 4:
        getDocumentation().clear();
        return;
      case 2:
        getExtensibilityElements().clear();
        return;
      case 1:
        setEnclosingDefinitions((Definitions) null);
        return;
      case 5:
        setName(NAME_EDEFAULT);
        return;
      case 6:
        getParticipantRef().clear();
        return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null
            : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
      case 3:
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case 4:
        // Lists are set only when they exist and hold at least one element. Checking the field
        // keeps an uncreated list uncreated.
        return documentation != null && !documentation.isEmpty();
      case 2:
        return extensibilityElements != null && !extensibilityElements.isEmpty();
      case 1:
        // The raw field is tested, so a proxy counts as set without being resolved.
        return enclosingDefinitions != null;
      case 5:
        // Because the default is null, a name such as "Buyer" is set and a null name is not.
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 6:
        return participantRef != null && !participantRef.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * Maps the local name feature (5) to the name feature of {@link ElementWithName} (0).
   */
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    if (baseClass == ElementWithName.class) {
      switch (derivedFeatureID) {
        case 5:
          return 0;
        default:
          // Features of this class other than the name have no ElementWithName equivalent, which
          // is reported as -1.
          return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * Maps the name feature of {@link ElementWithName} (0) to the local name feature (5).
   */
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    if (baseClass == ElementWithName.class) {
      switch (baseFeatureID) {
        case 0:
          return 5;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  public String toString() {
    // A proxy prints only the inherited form and omits the name.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    // A name of Buyer gives "... (name: Buyer)", and a null name prints as null.
    result.append(name);
    result.append(')');
    return result.toString();
  }

}

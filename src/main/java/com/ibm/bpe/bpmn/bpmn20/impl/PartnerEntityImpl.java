/*
 * Implements a model object that adds an optional name and a list of references to Participant
 * objects to the inherited documentation, id, extensibility and enclosing-definitions features.
 * The typed accessors work on the fields directly. The reflective eGet, eSet, eUnset and eIsSet
 * methods route feature IDs 0 to 6 to those accessors or fields and pass any other ID to the
 * dynamic fallbacks. The two ID-mapping methods let the name be addressed as feature 0 of
 * ElementWithName, which resolves to local feature 5.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.PartnerEntity;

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
 * An implementation of the model object '<em><b>Partner Entity</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.PartnerEntityImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.PartnerEntityImpl#getParticipantRef <em>Participant Ref</em>}</li>
 * </ul>
 * </p>
 * <p>
 * Feature IDs: 0 documentation element, 1 enclosing definitions, 2 extensibility elements,
 * 3 id, 4 documentation, 5 name, 6 participant ref.
 * </p>
 */
public class PartnerEntityImpl extends RootElementImpl implements PartnerEntity {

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

  protected PartnerEntityImpl() {
    super();
  }

  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getPartnerEntity();
  }

  public String getName() {
    return name;
  }

  public void setName(String newName) {
    String oldName = name;
    name = newName;
    // The old value is captured before the assignment so the event can carry both values. When
    // listeners require it, a SET event with feature ID 5 is sent, even if the new name equals the
    // old one.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5,
          oldName, name));
  }

  public EList getParticipantRef() {
    // The list is created on first access and reused afterwards, so callers may hold on to it. It
    // is bound to this owner and feature ID 6, so its changes are reported under that feature, and
    // Participant proxies are resolved when elements are read.
    if (participantRef == null) {
      participantRef = new EObjectResolvingEList(Participant.class, this,
          6);
    }
    return participantRef;
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      Class baseClass, NotificationChain msgs) {
    // A non-negative ID names one of this object's features. A negative ID stands for the link to
    // the container, and the last line handles it by detaching from the container.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        // Documentation and extensibility elements are containment lists, so basicRemove drops the
        // child without starting another inverse update.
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
      // When resolve is true, a proxy is resolved before it is returned; when it is false, the
      // stored reference is returned as is.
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
        // List features are replaced wholesale. For example, a list holding [c] set to [a, b] ends
        // as [a, b], and newValue must be a Collection or the cast fails.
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
        // A list counts as set only if it exists and is non-empty. Reading the field checks this
        // without forcing the list to be created.
        return documentation != null && !documentation.isEmpty();
      case 2:
        return extensibilityElements != null && !extensibilityElements.isEmpty();
      case 1:
        return enclosingDefinitions != null;
      case 5:
        // With a null default, any non-null name is set. For example, "Buyer" is set, and a name
        // unset back to null is not.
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
          // No other feature of this class has a counterpart in ElementWithName, so -1 is
          // returned.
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
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    // StringBuffer appends a null name as the text null, giving "... (name: null)".
    result.append(name);
    result.append(')');
    return result.toString();
  }

}

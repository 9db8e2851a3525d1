/*
 * Supplies shared EMF behavior for abstract loop characteristics, which add no features of their
 * own beyond the five inherited base-element features, IDs 0 to 4. The reflective eGet, eSet,
 * eUnset and eIsSet methods switch on the derived feature ID to reach the inherited accessors and
 * send any other ID to the dynamic fallbacks. eInverseRemove detaches children from the two
 * containment lists. Because the class is abstract, this behavior only takes effect through
 * concrete subclasses.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public abstract class LoopCharacteristicsImpl extends BaseElementImpl implements LoopCharacteristics {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  protected LoopCharacteristicsImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Reflective calls on this class resolve their feature IDs against the LoopCharacteristics
    // EClass.
    return Bpmn20Package.eINSTANCE.getLoopCharacteristics();
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      // For a non-negative ID, a child detaching from extensibility elements (2) or documentation
      // (4) is removed from that list without a second inverse call; a negative ID means this
      // object's own container is being dropped.
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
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
        // List features are replaced rather than merged: setting [a] on a list holding [b] leaves
        // exactly [a].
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
        // An empty list counts as unset, the same as a list never created.
        return extensibilityElements != null && !extensibilityElements.isEmpty();
      case 3:
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case 4:
        return documentation != null && !documentation.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }

} //LoopCharacteristicsImpl

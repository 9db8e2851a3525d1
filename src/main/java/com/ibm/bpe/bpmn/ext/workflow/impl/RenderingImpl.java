/*
 * Specializes the BPMN 2.0 rendering implementation for the workflow extension package. It reuses
 * the parent's fields and accessors but reports the workflow package's Rendering EClass, and maps
 * reflective access onto five features. Feature 0 is a DOM documentation element, 1 the enclosing
 * definitions reference, 2 and 4 the extensibility element and documentation lists, and 3 the id
 * string. Because the class is swapped, the local feature numbers follow the workflow EClass, so
 * every switch here must agree with that class's feature order. Unknown features go to the dynamic
 * handlers.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.ext.workflow.Rendering;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Rendering</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.RenderingImpl#getDocumentationElement <em>Documentation Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.RenderingImpl#getEnclosingDefinitions <em>Enclosing Definitions</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.RenderingImpl#getExtensibilityElements <em>Extensibility Elements</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.RenderingImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.RenderingImpl#getDocumentation <em>Documentation</em>}</li>
 * </ul>
 * </p>
 */
public class RenderingImpl extends com.ibm.bpe.bpmn.bpmn20.impl.RenderingImpl implements Rendering {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

protected RenderingImpl() {
    super();
  }

  /**
   * Overriding the parent's EClass makes instances reflect, save and load as the workflow variant
   * while the inherited storage is kept.
   */
  @Override
  protected EClass eStaticClass() {
    return WorkflowPackage.eINSTANCE.getRendering();
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    // A negative ID means this object is leaving its own container, so the container link is
    // cleared instead of a list being edited.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          // Only the two lists, 2 and 4, hold children that can detach from here. Any other
          // non-negative number goes to the dynamic handler.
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
        // With resolve false the raw reference is returned, possibly an unresolved proxy.
        // Otherwise the getter is used, which may resolve it.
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

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // newValue must be a DOM Element, or null, for the cast to succeed.
        setDocumentationElement((Element)newValue);
        return;
      case 1:
        setEnclosingDefinitions((Definitions)newValue);
        return;
      case 2:
        // Both lists are replaced in place by clear followed by addAll, so newValue must be a
        // Collection. The list object itself is kept.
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
        // Unsetting returns the documentation element and id to their defaults and the enclosing
        // reference to null. The two lists are only emptied.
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
        // An attribute counts as set when it differs from its default, and a null default turns
        // this into a simple null check. A list counts as set only when its field exists and holds
        // at least one element, so this check never creates a list.
        return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
      case 1:
        return enclosingDefinitions != null;
      case 2:
        return extensibilityElements != null && !extensibilityElements.isEmpty();
      case 3:
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case 4:
        return documentation != null && !documentation.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }

} // RenderingImpl

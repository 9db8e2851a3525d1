/*
 * Specialises an inherited resource-role object without declaring any fields of its own. It
 * reports its own metaclass and overrides the reflective methods for features 0 to 8. Besides the
 * root-element features, these are a name, a single resource reference, a list of resource
 * parameter bindings and a single contained resource assignment expression. Each reflective method
 * maps the feature to a local ID and dispatches to an inherited accessor or field, handing unknown
 * IDs to the dynamic fallbacks.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Performer;
import com.ibm.bpe.bpmn.bpmn20.Resource;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Performer</b></em>'.
 * <p>
 * Feature IDs: 0 documentation element, 1 enclosing definitions, 2 extensibility elements,
 * 3 id, 4 documentation, 5 name, 6 resource ref, 7 resource parameter binding,
 * 8 resource assignment expression.
 * </p>
 */
public class PerformerImpl extends ResourceRoleImpl implements Performer {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  protected PerformerImpl() {
    super();
  }

  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getPerformer();
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      Class baseClass, NotificationChain msgs) {
    // A non-negative ID is a feature of this object, while a negative one means the container
    // link. The last line handles the negative case by detaching from the container.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        // Documentation, extensibility elements and resource parameter bindings are containment
        // lists, so basicRemove drops the child without a second inverse update.
        case 4:
          return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
        case 2:
          return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 7:
          return ((InternalEList) getResourceParameterBinding()).basicRemove(otherEnd, msgs);
        // The assignment expression is a single contained value. Removing it clears the field
        // through the basic setter, which passes msgs along so the caller can dispatch the
        // collected notifications.
        case 8:
          return basicSetResourceAssignmentExpression(null, msgs);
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
      case 1:
        if (resolve)
          return getEnclosingDefinitions();
        return basicGetEnclosingDefinitions();
      case 5:
        return getName();
      // The resource reference follows the resolve flag: true resolves a proxy, false returns the
      // stored reference.
      case 6:
        if (resolve)
          return getResourceRef();
        return basicGetResourceRef();
      case 7:
        return getResourceParameterBinding();
      case 8:
        return getResourceAssignmentExpression();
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
      // The resource reference is a single value, so it is set directly, unlike the list features,
      // which are cleared and refilled.
      case 6:
        setResourceRef((Resource) newValue);
        return;
      case 7:
        // The binding list takes the given collection's contents. For example, [b1] set to [b2,
        // b3] ends as [b2, b3].
        getResourceParameterBinding().clear();
        getResourceParameterBinding().addAll((Collection) newValue);
        return;
      case 8:
        setResourceAssignmentExpression((ResourceAssignmentExpression) newValue);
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
        // Unsetting a single reference stores null, while unsetting a list only empties it.
        setResourceRef((Resource) null);
        return;
      case 7:
        getResourceParameterBinding().clear();
        return;
      case 8:
        setResourceAssignmentExpression((ResourceAssignmentExpression) null);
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
        return documentation != null && !documentation.isEmpty();
      case 2:
        return extensibilityElements != null && !extensibilityElements.isEmpty();
      case 1:
        return enclosingDefinitions != null;
      case 5:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 6:
        // The raw field is tested so that checking a proxy reference does not resolve it.
        return resourceRef != null;
      case 7:
        // An uncreated or empty binding list reads as unset.
        return resourceParameterBinding != null && !resourceParameterBinding.isEmpty();
      case 8:
        // The expression counts as set whenever one is held, because its default is absent.
        return resourceAssignmentExpression != null;
    }
    return eDynamicIsSet(eFeature);
  }

} // PerformerImpl

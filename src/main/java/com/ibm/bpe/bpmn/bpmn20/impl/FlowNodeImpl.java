/*
 * Adds the incoming and outgoing sequence-flow reference lists, feature IDs 9 and 10, to the
 * features of a flow element. The reflective switches repeat every inherited case 0 to 8 and then
 * add 9 and 10, and unknown IDs go to dynamic features rather than to super, so a change to a
 * parent feature's handling must be repeated here. ID translation for ElementWithName is inherited
 * unchanged, so name stays at 5.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public abstract class FlowNodeImpl extends FlowElementImpl implements FlowNode {

	public static final String COPYRIGHT =
	        "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  protected FlowNodeImpl() {
    super();
  }

  /**
   * The static type is the flow node class, whose feature numbering extends the flow element's
   * with 9 and 10.
   */
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getFlowNode();
  }

  /**
   * Non-containment, proxy-resolving list of SequenceFlow objects, created on first access and
   * notifying as feature 9; adding a flow here sets no link back on the flow.
   */
  protected EList incoming = null;

  public EList getIncoming() {
    if (incoming == null) {
      incoming =
          new EObjectResolvingEList(
              SequenceFlow.class,
              this,
              9);
    }
    return incoming;
  }

  /**
   * Same as incoming, but it notifies as feature 10.
   */
  protected EList outgoing = null;

  public EList getOutgoing() {
    if (outgoing == null) {
      outgoing =
          new EObjectResolvingEList(
              SequenceFlow.class,
              this,
              10);
    }
    return outgoing;
  }

  /**
   * Handles the same cases as the parent. Incoming and outgoing keep no inverse link, so they have
   * no case here and fall to the dynamic default.
   */
  public NotificationChain eInverseRemove(
      InternalEObject otherEnd,
      int featureID,
      Class baseClass,
      NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
        case 6:
          return basicSetAuditing(null, msgs);
        case 7:
          return basicSetMonitoring(null, msgs);
        default:
        	return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * Features 9 and 10 return the live lists, creating them if needed, so edits to the returned
   * list change this node directly.
   */
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getDocumentationElement();
      case 1:
        if (resolve)
          return getEnclosingDefinitions();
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
        return getAuditing();
      case 7:
        return getMonitoring();
      case 8:
        return getCategoryValueRef();
      case 9:
        return getIncoming();
      case 10:
        return getOutgoing();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * Incoming and outgoing are replaced by clearing them and adding every element of the given
   * Collection in its iteration order.
   */
  @SuppressWarnings("unchecked")
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement((Element) newValue);
        return;
      case 1:
        setEnclosingDefinitions((Definitions) newValue);
        return;
      case 2:
        getExtensibilityElements().clear();
        getExtensibilityElements().addAll((Collection) newValue);
        return;
      case 3:
        setId((String) newValue);
        return;
      case 4:
        getDocumentation().clear();
        getDocumentation().addAll((Collection) newValue);
        return;
      case 5:
        setName((String) newValue);
        return;
      case 6:
        setAuditing((Auditing) newValue);
        return;
      case 7:
        setMonitoring((Monitoring) newValue);
        return;
      case 8:
        getCategoryValueRef().clear();
        getCategoryValueRef().addAll((Collection) newValue);
        return;
      case 9:
        getIncoming().clear();
        getIncoming().addAll((Collection) newValue);
        return;
      case 10:
        getOutgoing().clear();
        getOutgoing().addAll((Collection) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * Unsetting 9 or 10 empties the list but keeps the list object.
   */
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
        return;
      case 1:
        setEnclosingDefinitions((Definitions) null);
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
        setAuditing((Auditing) null);
        return;
      case 7:
        setMonitoring((Monitoring) null);
        return;
      case 8:
        getCategoryValueRef().clear();
        return;
      case 9:
        getIncoming().clear();
        return;
      case 10:
        getOutgoing().clear();
        return;
    }
    eDynamicUnset(eFeature);
  }

  /**
   * Empty and never-created incoming or outgoing lists both count as unset.
   */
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
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 6:
        return auditing != null;
      case 7:
        return monitoring != null;
      case 8:
        return categoryValueRef != null && !categoryValueRef.isEmpty();
      case 9:
        return incoming != null && !incoming.isEmpty();
      case 10:
        return outgoing != null && !outgoing.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }

} //FlowNodeImpl

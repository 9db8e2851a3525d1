/*
 * Implements a model object that carries every feature inherited from SubProcessImpl plus one
 * unsettable string attribute, method, whose default is "##Compensate". The typed accessors for
 * method keep the value and a separate set flag in step, and they build a change notification only
 * when listeners exist. The reflective methods eGet, eSet, eUnset and eIsSet map a feature to its
 * derived ID and dispatch IDs 0 to 29 to typed accessors, handing any other ID to the dynamic
 * fallbacks. eInverseRemove does the same for objects being detached from containment features.
 * toString adds the method value, or a marker when it is unset.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.Transaction;

import java.math.BigInteger;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Transaction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TransactionImpl#getMethod <em>Method</em>}</li>
 * </ul>
 * </p>
 */
public class TransactionImpl extends SubProcessImpl implements Transaction {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  /**
   * The default value of the '{@link #getMethod() <em>Method</em>}' attribute.
   */
  protected static final String METHOD_EDEFAULT = "##Compensate"; //$NON-NLS-1$

  /**
   * The cached value of the '{@link #getMethod() <em>Method</em>}' attribute.
   */
  protected String method = METHOD_EDEFAULT;

  /**
   * This is true if the Method attribute has been set.
   */
  protected boolean methodESet = false;

  protected TransactionImpl() {
    super();
  }

  /**
   * The class returned here is the one the reflective methods below resolve feature IDs against,
   * so the switch cases only line up with features of this class.
   */
  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getTransaction();
  }

  /**
   * Returns "##Compensate" both before any set and after unsetMethod, so callers must use
   * isSetMethod to tell an explicit value from the default.
   */
  @Override
  public String getMethod() {
    return method;
  }

  /**
   * Any value, including null or the default itself, marks the attribute as set; for example
   * setMethod("##Compensate") leaves getMethod unchanged but makes isSetMethod return true.
   */
  @Override
  public void setMethod(String newMethod) {
    // The old value and old flag are captured before being overwritten so the notification can
    // report what changed.
    String oldMethod = method;
    method = newMethod;
    boolean oldMethodESet = methodESet;
    // The flag is flipped before notifying, and the notification's last argument is true only when
    // the attribute was unset before this call, so listeners learn that the set state changed as
    // well as the value.
    methodESet = true;
    // 29 is the feature ID of the method attribute
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 29,
          oldMethod, method, !oldMethodESet));
  }

  /**
   * Restores the default and clears the flag; the UNSET notification's last argument is true only
   * if the attribute had been set, so a second call in a row reports no set-state change.
   */
  @Override
  public void unsetMethod() {
    String oldMethod = method;
    boolean oldMethodESet = methodESet;
    method = METHOD_EDEFAULT;
    methodESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 29,
          oldMethod, METHOD_EDEFAULT, oldMethodESet));
  }

  /**
   * Reflects only the flag, not the value, so it stays true after setMethod(null) and is false
   * after unsetMethod even though getMethod still returns "##Compensate".
   */
  @Override
  public boolean isSetMethod() {
    return methodESet;
  }

  /**
   * Called while another object is detached from this one; a non-negative featureID names a
   * feature of this object, while a negative one identifies the container link. Each branch
   * returns the notification chain it was given, possibly extended, so the caller can dispatch all
   * notifications together.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
      NotificationChain msgs) {
    if (featureID >= 0) {
      // only containment features need an inverse remove
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
      case 2:
        // List features drop otherEnd with basicRemove, which removes it without starting another
        // inverse update and so avoids looping back into this method.
        return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
      case 4:
        return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
      case 6:
        // Single-valued containments are cleared by passing null to their basicSet variants, which
        // receive msgs so that their notifications join the same chain.
        return basicSetAuditing(null, msgs);
      case 7:
        return basicSetMonitoring(null, msgs);
      case 11:
        return basicSetIoSpecification(null, msgs);
      case 12:
        return ((InternalEList) getProperty()).basicRemove(otherEnd, msgs);
      case 13:
        return ((InternalEList) getDataInputAssociation()).basicRemove(otherEnd, msgs);
      case 14:
        return ((InternalEList) getDataOutputAssociation()).basicRemove(otherEnd, msgs);
      case 15:
        return ((InternalEList) getResourceRoleGroup()).basicRemove(otherEnd, msgs);
      case 16:
        return ((InternalEList) getResourceRole()).basicRemove(otherEnd, msgs);
      case 17:
        return ((InternalEList) getLoopCharacteristicsGroup()).basicRemove(otherEnd, msgs);
      case 18:
        return basicSetLoopCharacteristics(null, msgs);
      case 23:
        return ((InternalEList) getLaneSet()).basicRemove(otherEnd, msgs);
      case 24:
        return ((InternalEList) getFlowElementGroup()).basicRemove(otherEnd, msgs);
      case 25:
        return ((InternalEList) getFlowElement()).basicRemove(otherEnd, msgs);
      case 26:
        return ((InternalEList) getArtifactGroup()).basicRemove(otherEnd, msgs);
      case 27:
        return ((InternalEList) getArtifact()).basicRemove(otherEnd, msgs);
      default:
        // Derived IDs not listed here are handled by the dynamic inverse remove.
        return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    // Reached only for a negative featureID; it detaches this object from its container.
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * Dispatches a reflective read to the typed getter; for example, the method feature maps to
   * derived ID 29 and returns getMethod(), so while it is unset the result is "##Compensate".
   */
  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    // feature IDs 0..28 are inherited, 29 is the method attribute
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      return getDocumentationElement();
    case 1:
      // For the two references handled this way (IDs 1 and 22), resolve chooses between the
      // getter, which may resolve a proxy, and basicGet, which returns the stored reference as it
      // is.
      if (resolve) {
        return getEnclosingDefinitions();
      }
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
    case 11:
      return getIoSpecification();
    case 12:
      return getProperty();
    case 13:
      return getDataInputAssociation();
    case 14:
      return getDataOutputAssociation();
    case 15:
      return getResourceRoleGroup();
    case 16:
      return getResourceRole();
    case 17:
      return getLoopCharacteristicsGroup();
    case 18:
      return getLoopCharacteristics();
    case 19:
      return getCompletionQuantity();
    case 20:
      // Boolean attributes are boxed so they fit the Object return type.
      return isIsForCompensation() ? Boolean.TRUE : Boolean.FALSE;
    case 21:
      return getStartQuantity();
    case 22:
      if (resolve) {
        return getDefaultSequenceFlow();
      }
      return basicGetDefaultSequenceFlow();
    case 23:
      return getLaneSet();
    case 24:
      return getFlowElementGroup();
    case 25:
      return getFlowElement();
    case 26:
      return getArtifactGroup();
    case 27:
      return getArtifact();
    case 28:
      return isTriggeredByEvent() ? Boolean.TRUE : Boolean.FALSE;
    case 29:
      return getMethod();
    }
    // IDs outside 0 to 29 are read from dynamic storage.
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * Writes a feature reflectively; newValue must match the feature's type, because each case casts
   * it and a mismatch throws ClassCastException.
   */
  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      setDocumentationElement((Element) newValue);
      return;
    case 1:
      setEnclosingDefinitions((Definitions) newValue);
      return;
    case 2:
      // Many-valued features are replaced wholesale: the list is cleared, then every element of
      // the given Collection is added, so passing an empty collection leaves the list empty.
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
    case 11:
      setIoSpecification((InputOutputSpecification) newValue);
      return;
    case 12:
      getProperty().clear();
      getProperty().addAll((Collection) newValue);
      return;
    case 13:
      getDataInputAssociation().clear();
      getDataInputAssociation().addAll((Collection) newValue);
      return;
    case 14:
      getDataOutputAssociation().clear();
      getDataOutputAssociation().addAll((Collection) newValue);
      return;
    case 15:
      getResourceRoleGroup().clear();
      getResourceRoleGroup().addAll((Collection) newValue);
      return;
    case 16:
      getResourceRole().clear();
      getResourceRole().addAll((Collection) newValue);
      return;
    case 17:
      getLoopCharacteristicsGroup().clear();
      getLoopCharacteristicsGroup().addAll((Collection) newValue);
      return;
    case 18:
      setLoopCharacteristics((LoopCharacteristics) newValue);
      return;
    case 19:
      setCompletionQuantity((BigInteger) newValue);
      return;
    case 20:
      setIsForCompensation((Boolean) newValue);
      return;
    case 21:
      setStartQuantity((BigInteger) newValue);
      return;
    case 22:
      setDefaultSequenceFlow((SequenceFlow) newValue);
      return;
    case 23:
      getLaneSet().clear();
      getLaneSet().addAll((Collection) newValue);
      return;
    case 24:
      getFlowElementGroup().clear();
      getFlowElementGroup().addAll((Collection) newValue);
      return;
    case 25:
      getFlowElement().clear();
      getFlowElement().addAll((Collection) newValue);
      return;
    case 26:
      getArtifactGroup().clear();
      getArtifactGroup().addAll((Collection) newValue);
      return;
    case 27:
      getArtifact().clear();
      getArtifact().addAll((Collection) newValue);
      return;
    case 28:
      setTriggeredByEvent((Boolean) newValue);
      return;
    case 29:
      setMethod((String) newValue);
      return;
    }
    // Any ID outside 0 to 29 is written to dynamic storage.
    eDynamicSet(eFeature, newValue);
  }

  /**
   * Returns each feature to its unset state: lists are emptied, single references set to null, and
   * plain attributes set to their default constants. The features with their own set flags (19,
   * 20, 21, 28 and 29) go through their unset methods so that their flags are cleared too.
   */
  @Override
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
    case 11:
      setIoSpecification((InputOutputSpecification) null);
      return;
    case 12:
      getProperty().clear();
      return;
    case 13:
      getDataInputAssociation().clear();
      return;
    case 14:
      getDataOutputAssociation().clear();
      return;
    case 15:
      getResourceRoleGroup().clear();
      return;
    case 16:
      getResourceRole().clear();
      return;
    case 17:
      getLoopCharacteristicsGroup().clear();
      return;
    case 18:
      setLoopCharacteristics((LoopCharacteristics) null);
      return;
    case 19:
      unsetCompletionQuantity();
      return;
    case 20:
      unsetIsForCompensation();
      return;
    case 21:
      unsetStartQuantity();
      return;
    case 22:
      setDefaultSequenceFlow((SequenceFlow) null);
      return;
    case 23:
      getLaneSet().clear();
      return;
    case 24:
      getFlowElementGroup().clear();
      return;
    case 25:
      getFlowElement().clear();
      return;
    case 26:
      getArtifactGroup().clear();
      return;
    case 27:
      getArtifact().clear();
      return;
    case 28:
      unsetTriggeredByEvent();
      return;
    case 29:
      unsetMethod();
      return;
    }
    eDynamicUnset(eFeature);
  }

  /**
   * Most list cases check the field for null before calling isEmpty, so a list that was never
   * created counts as not set and is not created just to answer.
   */
  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      // Attributes compare with their default, so with a null default the feature is set exactly
      // when the field is non-null.
      return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null
          : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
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
    case 11:
      return ioSpecification != null;
    case 12:
      return property != null && !property.isEmpty();
    case 13:
      return dataInputAssociation != null && !dataInputAssociation.isEmpty();
    case 14:
      return dataOutputAssociation != null && !dataOutputAssociation.isEmpty();
    case 15:
      return resourceRoleGroup != null && !resourceRoleGroup.isEmpty();
    case 16:
      // Cases 16, 18, 25 and 27 go through their getters rather than reading a field directly.
      return !getResourceRole().isEmpty();
    case 17:
      return loopCharacteristicsGroup != null && !loopCharacteristicsGroup.isEmpty();
    case 18:
      return getLoopCharacteristics() != null;
    case 19:
      return isSetCompletionQuantity();
    case 20:
      return isSetIsForCompensation();
    case 21:
      return isSetStartQuantity();
    case 22:
      return defaultSequenceFlow != null;
    case 23:
      return laneSet != null && !laneSet.isEmpty();
    case 24:
      return flowElementGroup != null && !flowElementGroup.isEmpty();
    case 25:
      return !getFlowElement().isEmpty();
    case 26:
      return artifactGroup != null && !artifactGroup.isEmpty();
    case 27:
      return !getArtifact().isEmpty();
    case 28:
      return isSetTriggeredByEvent();
    case 29:
      // Flagged attributes report their flag, so method explicitly set to "##Compensate" counts as
      // set even though it equals the default.
      return isSetMethod();
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * Proxies print only the inherited form; otherwise method is appended in parentheses, for
   * example "(method: ##Compensate)" after an explicit set but "(method: <unset>)" after
   * unsetMethod, although getMethod returns "##Compensate" in both cases.
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (method: "); //$NON-NLS-1$
    if (methodESet)
      result.append(method);
    else
      result.append("<unset>"); //$NON-NLS-1$
    result.append(')');
    return result.toString();
  }

} // TransactionImpl

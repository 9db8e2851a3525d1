/*
 * Binds a resource parameter to an expression, as an EMF model object. The expression is not held
 * in a field of its own: it is an entry of a feature map (the expression group, feature 5), and
 * expression (feature 6) is read and written through that map. The parameter reference (feature 7)
 * is a plain field that may hold a proxy, which is resolved lazily when read. As in the other
 * model classes, generic reflective calls dispatch on feature IDs, where 0–4 are inherited.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Resource Parameter Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link #getExpressionGroup <em>Expression Group</em>}</li>
 * <li>{@link #getExpression <em>Expression</em>}</li>
 * <li>{@link #getParameterRef <em>Parameter Ref</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 0 documentation element, 1 enclosing definitions, 2 extensibility elements,
 * 3 id, 4 documentation, 5 expression group, 6 expression, 7 parameter ref.
 */
public class ResourceParameterBindingImpl extends BaseElementImpl implements
        ResourceParameterBinding {
  /**
   * The cached value of the '{@link #getExpressionGroup() <em>Expression Group</em>}' attribute
   * list.
   * 
   * @see #getExpressionGroup()
   */
  protected FeatureMap expressionGroup = null;
  /**
   * The cached value of the '{@link #getParameterRef() <em>Parameter Ref</em>}' reference.
   * 
   * @see #getParameterRef()
   */
  protected ResourceParameter parameterRef = null;
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Works 2010.\n\n"; //$NON-NLS-1$

  protected ResourceParameterBindingImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getResourceParameterBinding();
  }

  @Override
  public FeatureMap getExpressionGroup() {
    if (expressionGroup == null) {
      // Created lazily with this object as owner and feature ID 5, and the expression entry lives
      // inside it. eIsSet for 5 reads the field, so a group never created counts as unset.
      expressionGroup = new BasicFeatureMap(this, 5);
    }
    return expressionGroup;
  }

  @Override
  public Expression getExpression() {
    // Looks up the expression entry in the group, resolving a proxy if needed, and gives null if
    // the group has no such entry. Calling this creates the group if it does not exist yet.
    return (Expression) getExpressionGroup().get(Bpmn20Package.eINSTANCE.getResourceParameterBinding_Expression(), true);
  }

  public NotificationChain basicSetExpression(Expression newExpression, NotificationChain msgs) {
    // Adds the value to the group without the inverse bookkeeping a public setter does, and
    // collects events into msgs. eInverseRemove calls it with null to drop the expression.
    return ((FeatureMap.Internal) getExpressionGroup()).basicAdd(Bpmn20Package.eINSTANCE.getResourceParameterBinding_Expression(), newExpression, msgs);
  }

  /**
   * set on the feature map replaces any existing expression entry instead of adding a second one.
   */
  @Override
  public void setExpression(Expression newExpression) {
    ((FeatureMap.Internal) getExpressionGroup()).set(Bpmn20Package.eINSTANCE.getResourceParameterBinding_Expression(), newExpression);
  }

  @Override
  public ResourceParameter getParameterRef() {
    // If the stored reference is a proxy, it is resolved. The field is replaced, and a RESOLVE
    // notification sent, only when resolution yields a different object, so a proxy that cannot be
    // resolved stays in place.
    if (parameterRef != null && parameterRef.eIsProxy()) {
      ResourceParameter oldParameterRef = parameterRef;
      parameterRef = (ResourceParameter) eResolveProxy((InternalEObject) parameterRef);
      if (parameterRef != oldParameterRef) {
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldParameterRef, parameterRef));
      }
    }
    return parameterRef;
  }

  /**
   * Returns the raw field without resolving; eGet uses it when resolve is false.
   */
  public ResourceParameter basicGetParameterRef() {
    return parameterRef;
  }

  @Override
  public void setParameterRef(ResourceParameter newParameterRef) {
    // Stores the reference as given, without resolving it and without any inverse update on the
    // parameter.
    ResourceParameter oldParameterRef = parameterRef;
    parameterRef = newParameterRef;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, oldParameterRef, parameterRef));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    // A negative ID stands for this object's container link, handled by eBasicSetContainer below.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
        // The group and the expression are two views of the same storage: removing through the
        // group takes the entry out directly, while feature 6 clears the expression entry with a
        // null basic set. The parameter reference is not contained, so it has no case here.
        case 5:
          return ((InternalEList)getExpressionGroup()).basicRemove(otherEnd, msgs);
        case 6:
          return basicSetExpression(null, msgs);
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
        if (resolve) return getEnclosingDefinitions();
        return basicGetEnclosingDefinitions();
      case 2:
        return getExtensibilityElements();
      case 3:
        return getId();
      case 4:
        return getDocumentation();
      case 5:
        return getExpressionGroup();
      case 6:
        return getExpression();
      case 7:
        if (resolve) return getParameterRef();
        return basicGetParameterRef();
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
      // Replacing the whole group replaces the expression too, because the expression is one of
      // the group's entries.
      case 5:
        getExpressionGroup().clear();
        getExpressionGroup().addAll((Collection)newValue);
        return;
      case 6:
        setExpression((Expression)newValue);
        return;
      case 7:
        setParameterRef((ResourceParameter)newValue);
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
      // Clearing the group also removes the expression.
      case 5:
        getExpressionGroup().clear();
        return;
      case 6:
        setExpression((Expression)null);
        return;
      case 7:
        setParameterRef((ResourceParameter)null);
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
        return expressionGroup != null && !expressionGroup.isEmpty();
      case 6:
        // Checked through getExpression, which may create an empty group as a side effect.
        return getExpression() != null;
      case 7:
        // Reads the raw field, so an unresolved proxy still counts as set.
        return parameterRef != null;
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();
    StringBuffer result = new StringBuffer(super.toString());
    // Shows the expression group rather than the parameter reference, and prints "null" if the
    // group was never created.
    result.append(" (expressionGroup: "); //$NON-NLS-1$
    result.append(expressionGroup);
    result.append(')');
    return result.toString();
  }

} //ResourceParameterBindingImpl

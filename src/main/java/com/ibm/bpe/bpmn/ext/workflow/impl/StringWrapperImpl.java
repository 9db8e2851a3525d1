/*
 * Wraps one untyped body value in an EMF object so it can live inside a model, be reached
 * reflectively as feature 0 and send change notifications. The body defaults to null, and
 * unsetting restores that default. Unknown features are handed to the dynamic handlers.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.StringWrapper;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>String Wrapper</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.StringWrapperImpl#getBody <em>Body</em>}</li>
 * </ul>
 */
public class StringWrapperImpl extends EObjectImpl implements StringWrapper {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
/**
   * The default value of the '{@link #getBody() <em>Body</em>}' attribute.
   * @see #getBody()
   */
protected static final Object BODY_EDEFAULT = null;

/**
   * The cached value of the '{@link #getBody() <em>Body</em>}' attribute.
   * @see #getBody()
   */
protected Object body = BODY_EDEFAULT;

protected StringWrapperImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return WorkflowPackage.eINSTANCE.getStringWrapper();
  }

public Object getBody() {
    return body;
  }

/**
 * When listeners need it, they receive a SET notification for feature 0 carrying the old and new
 * body, even if the value does not change.
 */
public void setBody(Object newBody) {
    Object oldBody = body;
    body = newBody;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBody, body));
  }

@Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getBody();
    }
    return eDynamicGet(eFeature, resolve);
  }

@Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setBody(newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

@Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // Unsetting goes through the setter, so listeners see an ordinary SET back to the default.
        setBody(BODY_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

@Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // Since the default is null, the body counts as set exactly when it is non-null.
        return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
    }
    return eDynamicIsSet(eFeature);
  }

@Override
  public String toString() {
    // A proxy prints only the base description. Otherwise the body is appended after it: a body
    // "abc" adds " (body: abc)".
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (body: ");
    result.append(body);
    result.append(')');
    return result.toString();
  }

} // StringWrapperImpl

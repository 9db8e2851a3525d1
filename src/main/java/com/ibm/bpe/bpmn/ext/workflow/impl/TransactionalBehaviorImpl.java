/*
 * Models a transactional behavior extension attribute with two features: an element type (0)
 * inherited from ExtensibilityAttributeImpl, and a transactional behavior enum value (1).
 * COMMIT_AFTER_LITERAL is the initial value, the unset value and the value the setter substitutes
 * for null, so the setter never stores null. Reflective get, set, unset and is-set calls route by
 * feature number to the typed accessors. Unknown features reach the dynamic handlers.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityAttributeImpl;
import com.ibm.bpe.bpmn.ext.workflow.TransactionalBehavior;
import com.ibm.bpe.bpmn.ext.workflow.TransactionalBehaviorEnum;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Transactional Behavior</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.TransactionalBehaviorImpl#getElementType <em>Element Type</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.TransactionalBehaviorImpl#getTransactionalBehavior <em>Transactional Behavior</em>}</li>
 * </ul>
 */
public class TransactionalBehaviorImpl extends ExtensibilityAttributeImpl implements TransactionalBehavior {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
/**
   * The default value of the '{@link #getTransactionalBehavior() <em>Transactional Behavior</em>}' attribute.
   * @see #getTransactionalBehavior()
   */
protected static final TransactionalBehaviorEnum TRANSACTIONAL_BEHAVIOR_EDEFAULT = TransactionalBehaviorEnum.COMMIT_AFTER_LITERAL;

/**
   * The cached value of the '{@link #getTransactionalBehavior() <em>Transactional Behavior</em>}' attribute.
   * @see #getTransactionalBehavior()
   */
protected TransactionalBehaviorEnum transactionalBehavior = TRANSACTIONAL_BEHAVIOR_EDEFAULT;

protected TransactionalBehaviorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return WorkflowPackage.eINSTANCE.getTransactionalBehavior();
  }

public TransactionalBehaviorEnum getTransactionalBehavior() {
    return transactionalBehavior;
  }

public void setTransactionalBehavior(TransactionalBehaviorEnum newTransactionalBehavior) {
    TransactionalBehaviorEnum oldTransactionalBehavior = transactionalBehavior;
    // For example, setTransactionalBehavior(null) stores COMMIT_AFTER_LITERAL, so a later
    // getTransactionalBehavior returns that literal and not null. The notification also carries
    // the stored literal as its new value.
    transactionalBehavior = newTransactionalBehavior == null ? TRANSACTIONAL_BEHAVIOR_EDEFAULT : newTransactionalBehavior;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTransactionalBehavior, transactionalBehavior));
  }

@Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getElementType();
      case 1:
        return getTransactionalBehavior();
    }
    return eDynamicGet(eFeature, resolve);
  }

@Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setElementType(newValue);
        return;
      case 1:
        // A newValue that is not a TransactionalBehaviorEnum fails the cast with
        // ClassCastException. A null newValue passes the cast and becomes the default.
        setTransactionalBehavior((TransactionalBehaviorEnum)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

@Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setElementType(ELEMENT_TYPE_EDEFAULT);
        return;
      case 1:
        // Unsetting calls the setter, so listeners see a SET notification back to the default, not
        // a separate kind of event.
        setTransactionalBehavior(TRANSACTIONAL_BEHAVIOR_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

@Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
      case 1:
        // Set means different from the default, compared by identity because each enum literal is
        // a single instance. Storing COMMIT_AFTER_LITERAL explicitly therefore reads as unset.
        return transactionalBehavior != TRANSACTIONAL_BEHAVIOR_EDEFAULT;
    }
    return eDynamicIsSet(eFeature);
  }

@Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    // The result is the base description followed by " (transactionalBehavior: ", the literal's
    // own string form and a closing parenthesis.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (transactionalBehavior: ");
    result.append(transactionalBehavior);
    result.append(')');
    return result.toString();
  }

} // TransactionalBehaviorImpl

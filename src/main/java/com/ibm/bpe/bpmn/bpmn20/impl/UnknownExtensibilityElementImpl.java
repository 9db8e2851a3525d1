/*
 * Defines a model object that holds a DOM Element next to the element type inherited from
 * ExtensibilityElementImpl, and exposes both through typed accessors and the reflective eGet,
 * eSet, eUnset and eIsSet methods. The element attribute has no separate set flag, so being set
 * simply means holding a non-null Element, and unsetting stores null. toString appends the element
 * that is held.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Unknown Extensibility Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.UnknownExtensibilityElementImpl#getElement <em>Element</em>}</li>
 * </ul>
 * </p>
 */
public class UnknownExtensibilityElementImpl extends ExtensibilityElementImpl implements
    UnknownExtensibilityElement {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  /**
   * The default value of the '{@link #getElement() <em>Element</em>}' attribute.
   */
  protected static final Element ELEMENT_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getElement() <em>Element</em>}' attribute.
   */
  protected Element element = ELEMENT_EDEFAULT;

  protected UnknownExtensibilityElementImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getUnknownExtensibilityElement();
  }

  @Override
  public Element getElement() {
    return element;
  }

  /**
   * Stores the new Element and notifies listeners with the old and new values; null is accepted
   * and makes eIsSet report the element as unset.
   */
  @Override
  public void setElement(Element newElement) {
    Element oldElement = element;
    element = newElement;
    // 1 is the feature ID of the element attribute
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          1, oldElement, element));
  }

  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    // feature 0 is the element type, 1 the element
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      return getElementType();
    case 1:
      return getElement();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * Case 0 passes newValue on uncast, while case 1 casts it to Element, so a value of another type
   * throws ClassCastException there.
   */
  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      setElementType(newValue);
      return;
    case 1:
      setElement((Element) newValue);
      return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * Unsetting the element is the same as calling setElement(null): the field returns to its null
   * default and a SET notification is sent.
   */
  @Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      setElementType(ELEMENT_TYPE_EDEFAULT);
      return;
    case 1:
      setElement(ELEMENT_EDEFAULT);
      return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT
          .equals(elementType);
    case 1:
      return ELEMENT_EDEFAULT == null ? element != null : !ELEMENT_EDEFAULT.equals(element);
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * The element is appended through StringBuffer.append(Object), which prints "null" when no
   * element is held; proxies print only the inherited form.
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (element: "); //$NON-NLS-1$
    result.append(element);
    result.append(')');
    return result.toString();
  }

} // UnknownExtensibilityElementImpl

/*
 * Defines a model object that keeps the element type and DOM element features of
 * UnknownExtensibilityElementImpl as they are and differs only in the metamodel class it reports.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityAttribute;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Unknown Extensibility Attribute</b></em>'.
 */
public class UnknownExtensibilityAttributeImpl extends UnknownExtensibilityElementImpl implements
    UnknownExtensibilityAttribute {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  protected UnknownExtensibilityAttributeImpl() {
    super();
  }

  /**
   * Reporting its own class makes reflective feature lookups resolve against this class rather
   * than the superclass.
   */
  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getUnknownExtensibilityAttribute();
  }

  /**
   * Any derived ID other than 0 or 1 is read from dynamic storage.
   */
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
   * For the element, unsetting goes through setElement with the null default, so listeners receive
   * a SET notification rather than an UNSET one.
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

  /**
   * Each feature counts as set when it differs from its default; for element, whose default is
   * null, that means holding any non-null Element.
   */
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

} // UnknownExtensibilityAttributeImpl

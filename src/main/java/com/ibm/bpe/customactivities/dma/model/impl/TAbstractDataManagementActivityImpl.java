package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.wst.wsdl.internal.impl.ExtensibilityElementImpl;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>TAbstract Data Management Activity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TAbstractDataManagementActivityImpl#getDocumentationElement <em>Documentation Element</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TAbstractDataManagementActivityImpl#getElement <em>Element</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TAbstractDataManagementActivityImpl#isRequired <em>Required</em>}</li>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TAbstractDataManagementActivityImpl#getElementType <em>Element Type</em>}</li>
 * </ul>
 * 
 * @generated
 */
public abstract class TAbstractDataManagementActivityImpl extends ExtensibilityElementImpl implements
                TAbstractDataManagementActivity {

  /**
   * Definition of COPYRIGHT statement.
   * 
   * @generated
   */
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Software Inc. 2005, 2007.\n\n";

  protected TAbstractDataManagementActivityImpl() {
    super();
  }

  @Override
protected EClass eStaticClass() {
    return DmaPackage.eINSTANCE.getTAbstractDataManagementActivity();
  }

  @Override
public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getDocumentationElement();
      case 1:
        return getElement();
      case 2:
        return isRequired() ? Boolean.TRUE : Boolean.FALSE;
      case 3:
        return getElementType();
    }
    return eDynamicGet(eFeature, resolve);
  }

  @Override
public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement((Element) newValue);
        return;
      case 1:
        setElement((Element) newValue);
        return;
      case 2:
        setRequired(((Boolean) newValue).booleanValue());
        return;
      case 3:
        setElementType((QName) newValue);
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
        setElement(ELEMENT_EDEFAULT);
        return;
      case 2:
        setRequired(false);
        return;
      case 3:
        setElementType(ELEMENT_TYPE_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return DOCUMENTATION_ELEMENT_EDEFAULT == null
                        ? documentationElement != null
                        : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
      case 1:
        return ELEMENT_EDEFAULT == null ? element != null : !ELEMENT_EDEFAULT.equals(element);
      case 2:
        return required;
      case 3:
        return ELEMENT_TYPE_EDEFAULT == null
                        ? elementType != null
                        : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
    }
    return eDynamicIsSet(eFeature);
  }

}

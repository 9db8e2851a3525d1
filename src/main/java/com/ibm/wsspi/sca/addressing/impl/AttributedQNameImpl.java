package com.ibm.wsspi.sca.addressing.impl;

import com.ibm.wsspi.sca.addressing.AddressingPackage;
import com.ibm.wsspi.sca.addressing.AttributedQName;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Attributed QName: the qualified name is kept in the class's one (simple content) feature.
 */
public class AttributedQNameImpl extends EDataObjectImpl implements AttributedQName
{
  /**
   * Protected, so instances come from AddressingFactoryImpl.
   */
  protected AttributedQNameImpl()
  {
    super(AddressingPackage.eINSTANCE.getAttributedQName());
  }

  public Object getValue()
  {
    // Returns the stored object as it is, or null when unset.
    return eGet(AddressingPackage.eINSTANCE.getAttributedQName_Value());
  }

  public void setValue(Object newValue)
  {
    eSet(AddressingPackage.eINSTANCE.getAttributedQName_Value(), newValue);
  }

} //AttributedQNameImpl

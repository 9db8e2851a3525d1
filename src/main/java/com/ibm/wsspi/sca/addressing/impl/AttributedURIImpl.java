package com.ibm.wsspi.sca.addressing.impl;

import com.ibm.wsspi.sca.addressing.AddressingPackage;
import com.ibm.wsspi.sca.addressing.AttributedURI;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Attributed URI: the URI text is kept in the class's one (simple content) feature.
 */
public class AttributedURIImpl extends EDataObjectImpl implements AttributedURI
{
  /**
   * Protected, so instances come from AddressingFactoryImpl.
   */
  protected AttributedURIImpl()
  {
    super(AddressingPackage.eINSTANCE.getAttributedURI());
  }

  public String getValue()
  {
    // The cast holds because the feature is typed anyURI, whose instance class is String.
    return (String)eGet(AddressingPackage.eINSTANCE.getAttributedURI_Value());
  }

  public void setValue(String newValue)
  {
    eSet(AddressingPackage.eINSTANCE.getAttributedURI_Value(), newValue);
  }

} //AttributedURIImpl
